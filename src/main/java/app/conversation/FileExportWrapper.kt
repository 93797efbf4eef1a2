package app.conversation

import app.chat.message.ContentUri
import app.files.ContentResolverFileInfo
import app.files.ContentUriFileHandler

/**
 * Through its ContentUriFileHandler: the file name and size behind the content URI, from which the chat takes the file type (its get-file-type use case).
 */
class FileExportWrapper(val fileHelper: ContentUriFileHandler) {
    operator fun invoke(contentUri: ContentUri): ContentResolverFileInfo? = with(fileHelper) { contentUri.queryContentFileInfo() }
}
