/*
 * Streams the content behind an Android Uri as an OkHttp request body, with helpers that find that
 * content's MIME type and file name. The MIME type feeds contentType, and writeTo copies bytes
 * from the ContentResolver straight into the sink, so the whole file is never held in memory.
 */
package pl.pridaria.app.feature.report.usecase

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source

import java.io.File
import java.util.Locale

class InputStreamRequestBody(
	private val context: Context,
	private val uri: Uri
) : RequestBody() {

	override fun contentType(): MediaType? = getMimeType(context, uri)?.toMediaTypeOrNull()

	override fun writeTo(sink: BufferedSink) {
		// A new stream is opened on every call and closed by use once copied, so each write reads
		// the content from the start.
		val inputStream = context.contentResolver.openInputStream(uri)
		inputStream!!.source().use { sink.writeAll(it) }
	}

	/**
	 * A value of -1 tells OkHttp the length is unknown, so the size is not computed up front.
	 */
	override fun contentLength(): Long = -1L

	companion object {
		fun getMimeType(context: Context, uri: Uri): String? {
			return when (uri.scheme) {
				ContentResolver.SCHEME_CONTENT -> {
					context.contentResolver.getType(uri)
				}

				ContentResolver.SCHEME_FILE -> {
					MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()).lowercase(Locale.US))
				}

				else -> {
					null
				}
			}
		}

		fun getFileName(context: Context, uri: Uri): String? {
			return when (uri.scheme) {
				ContentResolver.SCHEME_CONTENT -> {
					return context.contentResolver.getCursorContent(uri)
				}
				ContentResolver.SCHEME_FILE -> {
					uri.path?.let {
						if (it.isNotEmpty()) File(it).name
						else null
					}
				}
				else -> null
			}
		}

		// Display name of the content, or null when the query fails or yields nothing.
		private fun ContentResolver.getCursorContent(uri: Uri): String? = runCatching {
			this.query(uri, null, null, null, null)?.use {
				// When the column is absent the index is -1, getString then throws, and
				// runCatching turns that into null.
				val nameColumnIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
				if (it.moveToFirst()) {
					it.getString(nameColumnIndex)
				} else {
					null
				}
			}
		}.getOrNull()
	}
}
