package app.conversation

import app.chat.message.ContentUri
import java.io.File
import app.files.ContentUriFileHandler

/**
 * Through its ContentUriFileHandler: a temporary copy of the content URI's file to upload (the chat's create-temp-file use case).
 */
class FileUtilsWrapper(val fileHelper: ContentUriFileHandler) {
    operator fun invoke(contentUri: ContentUri): File = fileHelper.copyContentUriToTempFile(contentUri)
}
