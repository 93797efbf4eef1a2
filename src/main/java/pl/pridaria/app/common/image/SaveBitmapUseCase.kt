package pl.pridaria.app.common.image

import android.content.Context
import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream
import java.util.UUID

/**
 * Writes a bitmap as a JPEG file in the app's cache and returns that file.
 */
class SaveBitmapUseCase(private val context: Context) {
    operator fun invoke(bitmap: Bitmap): File {
        // A random name gives a new file on each call; nothing here deletes old ones.
        val file = File(context.cacheDir, UUID.randomUUID().toString() + ".jpg")
        // use closes the stream even when compress throws.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, it) }
        return file
    }

    private companion object {
        const val JPEG_QUALITY = 85
    }
}
