/*
 * Submits a problem report that may carry a photo and maps the repository's answer into a
 * ReportBikeResult. run passes the problem ids, number and message along with an optional
 * multipart part. That part is built by copying the attached content Uri into filesDir under a
 * random name and a type-based extension, resizing the copy and labelling it as JPEG.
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
import pl.pridaria.app.feature.report.data.ReportWithPhoto
import pl.pridaria.app.feature.report.domain.ReportBikeDataMapper
import pl.pridaria.app.feature.report.domain.ReportBikeResult

class SubmitReportWithPhotoUseCase(
    private val reportRepository: ReportRepository,
    private val mapper: ReportBikeDataMapper,
    private val resizeImageUseCase: ResizeImageUseCase,
    private val context: Context
) : BaseUseCase<ReportWithPhoto, ReportBikeResult>() {

    /**
     * toPhoto runs before the repository call because its result is an argument; with no image the
     * part is null.
     */
    override suspend fun run(item: ReportWithPhoto): ReportBikeResult = mapper.map(
        reportRepository.reportProblemWithPhoto(item.problemIds, item.number, item.message, item.toPhoto())
    )

    // Resized copy of the attached image, sent as a part named after the file
    private suspend fun ReportWithPhoto.toPhoto(): MultipartBody.Part? = image?.toFile()
        ?.let { resizeImageUseCase(it) }
        ?.let { MultipartBody.Part.createFormData("photo", it.name, it.asRequestBody(MIME_TYPE_JPEG.toMediaTypeOrNull())) }

    private fun Uri.toFile(): File {
        // A null media type falls back to text/plain, which only affects the extension of the
        // copy.
        val type = getMediaType(this) ?: "text/plain"
        return copyToInternalFiles(context, type.toMediaType().toType())
    }

    /**
     * Each call targets a new path in filesDir, named by a random UUID.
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
        // Existing files are reused only on an exact length match with the provider's reported
        // size.
        if (!isTheSameAs(context, localFile)) {
            // A null stream means nothing is copied, yet the File is returned anyway.
            context.contentResolver.openInputStream(this)?.use { input ->
                FileOutputStream(localFile).use { output ->
                    val buffer = ByteArray(4096)
                    while (true) {
                        val read = input.read(buffer)
                        if (read == -1) {
                            break
                        }
                        // Writing just the bytes read keeps a short last chunk from adding stale
                        // buffer data; 5000 bytes go out as 4096 then 904.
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
        // use closes the cursor after reading; a null cursor or no first row keeps the size at 0.
        query(uri, null, null, null, null)
            .use { cursor ->
                if (cursor != null) {
                    val sizeIndex: Int = cursor.getColumnIndex(OpenableColumns.SIZE)
                    // If the cursor returned is valid, get the file size
                    fileSize = if (cursor.moveToFirst()) cursor.getLong(sizeIndex) else 0
                }
            }
        return fileSize
    }

    /**
     * cached selects cacheDir instead of filesDir; the name is the base plus the extension from
     * the Type.
     */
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
