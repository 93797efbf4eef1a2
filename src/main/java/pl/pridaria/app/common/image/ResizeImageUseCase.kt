package pl.pridaria.app.common.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Scales an image file down so its longer side is at most MAX_SIDE pixels and saves it as a JPEG
 * through saveBitmapUseCase; a file that is not an image is returned unchanged.
 */
class ResizeImageUseCase(
    private val saveBitmapUseCase: SaveBitmapUseCase,
    private val context: Context,
) {
    suspend operator fun invoke(file: File): File = withContext(Dispatchers.IO) {
        // Decoding with inJustDecodeBounds reads only the size, without allocating pixels.
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.path, bounds)
        // A file that isn't a decodable image leaves the size at -1.
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return@withContext file
        var sampleSize = 1
        // The sample size is the largest power of two that keeps the longer side at or above
        // MAX_SIDE. For example, 4000x3000 gives 2: it decodes to 2000x1500, and the scale below
        // (0.64) turns that into 1280x960.
        while (maxOf(bounds.outWidth, bounds.outHeight) / (sampleSize * 2) >= MAX_SIDE) sampleSize *= 2
        val bitmap = BitmapFactory.decodeFile(file.path, BitmapFactory.Options().apply { inSampleSize = sampleSize })
            ?: return@withContext file
        // Capped at 1, so a small image is never enlarged.
        val scale = minOf(1f, MAX_SIDE.toFloat() / maxOf(bitmap.width, bitmap.height))
        val resized = if (scale < 1f) {
            Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt(), (bitmap.height * scale).toInt(), true)
        } else {
            bitmap
        }
        saveBitmapUseCase(resized)
    }

    private companion object {
        const val MAX_SIDE = 1280
    }
}
