/*
 * Sends a lost-bike report and maps the repository's answer into a ReportLostBikeResult. run hands
 * over the number, address, message and location point, plus an optional photo part. For the
 * photo, the attached content Uri is copied into filesDir under a random name with an extension
 * taken from its media type, then passed through the resize use case and wrapped as a JPEG
 * multipart part.
 */
package pl.pridaria.app.feature.report.usecase

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File
import java.io.FileOutputStream
import java.util.UUID
import okhttp3.MultipartBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import pl.pridaria.app.common.image.ResizeImageUseCase
import pl.pridaria.app.common.usecase.BaseUseCase
import pl.pridaria.app.domain.data.ReportRepository
import pl.pridaria.app.feature.report.data.ReportLost
import pl.pridaria.app.feature.report.domain.ReportLostBikeDataMapper
import pl.pridaria.app.feature.report.domain.ReportLostBikeResult

class ReportLostBikeUseCase(
    private val reportRepository: ReportRepository,
    private val mapper: ReportLostBikeDataMapper,
    private val resizeImageUseCase: ResizeImageUseCase,
    private val context: Context
) : BaseUseCase<ReportLost, ReportLostBikeResult>() {

    /**
     * The photo is prepared first because it is an argument of the repository call; a report with
     * no image sends a null part.
     */
    override suspend fun run(item: ReportLost): ReportLostBikeResult {
        return mapper.map(
            reportRepository.reportLost(
                item.number,
                item.address,
                item.message,
                item.locationPoint,
                item.toPhoto()
            )
        )
    }

    // Resized copy of the attached image, sent as a part named after the file
    private suspend fun ReportLost.toPhoto(): MultipartBody.Part? = image?.toFile()
        ?.let { resizeImageUseCase(it) }
        ?.let { MultipartBody.Part.createFormData("photo", it.name, it.asRequestBody(MIME_TYPE_JPEG.toMediaTypeOrNull())) }

    /**
     * If the resolver reports no media type, text/plain is assumed; the type only chooses the
     * copied file's extension.
     */
    private fun Uri.toFile(): File {
        val type = getMediaType(this) ?: "text/plain"
        return copyToInternalFiles(context, type.toMediaType().toType())
    }

    /**
     * cached is false here, so the copy lands in filesDir under a fresh random UUID.
     */
    private fun Uri.copyToInternalFiles(context: Context, type: Type): File =
        getLocalFile(context, false, type, UUID.randomUUID().toString())

    private fun Uri.getLocalFile(
        context: Context,
        cached: Boolean,
        type: Type,
        fileName: String
    ): File {
        val localFile = getFile(context, cached, fileName, type)
        // The copy is skipped only when the target already exists with the byte length the
        // provider reports; contents are not compared.
        if (!isTheSameAs(context, localFile)) {
            // If the resolver yields no stream, nothing is written but the File is still returned.
            context.contentResolver.openInputStream(this)?.use { input ->
                FileOutputStream(localFile).use { output ->
                    val buffer = ByteArray(4096)
                    while (true) {
                        val read = input.read(buffer)
                        if (read == -1) {
                            break
                        }
                        // Only the count just read is written because the final chunk is usually
                        // short: 10000 bytes arrive as 4096, 4096 and 1808.
                        output.write(buffer, 0, read)
                    }
                    output.flush()
                }
            }
        }
        return localFile
    }

    private fun Uri.isTheSameAs(context: Context, out: File): Boolean {
        return out.exists() && out.length() == context.contentResolver.getFileSize(this)
    }

    private fun ContentResolver.getFileSize(uri: Uri): Long {
        // The query, since it only applies to a single document, will only return
        // one row. There's no need to filter, sort, or select fields, since we want
        // all fields for one document.
        var fileSize = 0L
        // A null cursor, or one with no first row, leaves the size at 0.
        query(uri, null, null, null, null).use { cursor ->
            if (cursor != null) {
                val sizeIndex: Int = cursor.getColumnIndex(OpenableColumns.SIZE)
                // If the cursor returned is valid, get the file size
                fileSize = if (cursor.moveToFirst()) cursor.getLong(sizeIndex) else 0
            }
        }
        return fileSize
    }

    private fun getFile(
        context: Context,
        cached: Boolean,
        fileName: String,
        type: Type
    ) = File(
        if (cached) context.cacheDir else context.filesDir,
        fileName + type.getExtension()
    )

    private fun getMediaType(uri: Uri): String? =
        context.contentResolver?.getType(uri)
}
