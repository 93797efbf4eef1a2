package app.conversation

import app.chat.message.ContentUri
import app.files.ContentResolverFileInfo
import app.files.ContentUriFileHandler

/**
 * Through its ContentUriFileHandler: the file name and size behind the content URI (the chat's get-file-name use case).
 */
class FileStorageWrapper(val fileHelper: ContentUriFileHandler) {
    operator fun invoke(contentUri: ContentUri): ContentResolverFileInfo? = with(fileHelper) { contentUri.queryContentFileInfo() }
}
