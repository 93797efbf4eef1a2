/*
 * Copies the content behind a content URI into a temporary file in the app's external cache. The
 * copy first queries the resolver for the display name and size, then derives the temp file's
 * prefix and extension from that name, then streams the bytes across. Other helpers give a MIME
 * type from a file name and delete a file, logging any failure.
 */
package app.files

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Log
import app.chat.message.ContentUri
import app.chat.message.MimeType
import java.io.File
import pl.pridaria.app.R

class ContentUriFileHandler(
    private val context: Context
) {

    fun copyContentUriToTempFile(contentUri: ContentUri): File {
        val uri = Uri.parse(contentUri.stringValue)
        val defaultPrefix = context.getString(R.string.priledex_default_file_name_without_prefix)
        val info = contentUri.queryContentFileInfo()
        // For example, "report.final.pdf" splits into ["report", "final", "pdf"], giving extension
        // "pdf" and prefix "report"; a name with no dot yields the whole name for both.
        val nameParts = info?.fileName?.split(".")
        val ext = nameParts?.lastOrNull() ?: ""
        // createTempFile requires a prefix of at least three characters
        val prefix = nameParts?.firstOrNull()?.takeIf { it.length >= 3 } ?: defaultPrefix

        val file = File.createTempFile(prefix, ".$ext", context.externalCacheDir)

        context.contentResolver.openInputStream(uri)?.use {
            // The whole stream is held in memory before writing; if the resolver opens no stream,
            // the created file is returned empty.
            val byteArray = it.readBytes()
            file.outputStream().use { fileOutputStream ->
                fileOutputStream.write(byteArray)
            }
        }

        return file
    }

    fun ContentUri.queryContentFileInfo(): ContentResolverFileInfo? {
        // Any exception here, including a missing column, is logged and yields null, so the caller
        // falls back to the default prefix.
        try {
            val uri = Uri.parse(stringValue)
            val fields = arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)
            val cursor = context.contentResolver.query(uri, fields, null, null, null) ?: return null
            return cursor.use {
                val nameIndex = cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)
                val sizeIndex = cursor.getColumnIndexOrThrow(OpenableColumns.SIZE)
                // Only the first row is read.
                cursor.moveToFirst()
                val fileName = cursor.getString(nameIndex)
                val fileSize = cursor.getLong(sizeIndex)
                ContentResolverFileInfo(fileName, fileSize)
            }
        } catch (e: Exception) {
            Log.d("PriledexSdk", e.message, e)
        }
        return null
    }

    /** The file's MIME type, by its name's extension. */
    fun getMimeType(file: File): MimeType = MimeType.fromFileName(file.name)

    companion object {

        @JvmStatic
        fun deleteQuietly(file: File) {
            try {
                file.delete()
            } catch (e: Exception) {
                Log.d("PriledexSdk", e.message, e)
            }
        }
    }

}
