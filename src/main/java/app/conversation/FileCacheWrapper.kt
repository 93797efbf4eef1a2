package app.conversation

import app.chat.message.ContentUri
import java.io.File
import app.files.ContentUriFileHandler

/**
 * Through its ContentUriFileHandler: a temporary copy of the content URI's file, read for the image's dimensions (the chat's get-file-dimensions use case).
 */
class FileCacheWrapper(val fileHelper: ContentUriFileHandler) {
    operator fun invoke(contentUri: ContentUri): File = fileHelper.copyContentUriToTempFile(contentUri)
}
