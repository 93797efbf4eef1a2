package app.conversation

import java.io.File
import app.files.ContentUriFileHandler

/**
 * Through its ContentUriFileHandler: removes a temporary file quietly (the chat's remove-file use case).
 */
class FileImportWrapper(val fileHelper: ContentUriFileHandler) {
    operator fun invoke(file: File) = ContentUriFileHandler.deleteQuietly(file)
}
