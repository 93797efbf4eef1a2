/*
 * Part of the camera stand-in, for runs and tests under Robolectric only: a Robolectric shadow of
 * android.graphics.YuvImage (registered in src/test/resources/robolectric.properties), whose JPEG
 * encoder is a native library Robolectric lacks. compressToJpeg turns the NV21 frame's rectangle
 * into ARGB pixels (BT.601) and writes them with Bitmap.compress, which Robolectric's native
 * graphics carry out.
 */
package stubs.camera

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.Rect
import android.graphics.YuvImage
import java.io.OutputStream
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject

@Implements(YuvImage::class)
class ShadowYuvImage {
    @RealObject
    private lateinit var image: YuvImage

    /**
     * Unlike YuvImage, which also encodes YUY2 and honours the image's strides, this takes NV21
     * only, with rows exactly width bytes apart.
     */
    @Implementation
    fun compressToJpeg(rectangle: Rect, quality: Int, stream: OutputStream): Boolean {
        check(image.yuvFormat == ImageFormat.NV21) { "only NV21 frames" }
        val data = image.yuvData
        val width = image.width
        val vu = width * image.height
        val pixels = IntArray(rectangle.width() * rectangle.height()) { i ->
            val x = rectangle.left + i % rectangle.width()
            val y = rectangle.top + i / rectangle.width()
            val luma = data[y * width + x].toInt() and 0xff
            val at = vu + (y / 2) * width + (x / 2) * 2
            val v = (data[at].toInt() and 0xff) - 128
            val u = (data[at + 1].toInt() and 0xff) - 128
            Color.rgb(
                (luma + 1.402f * v).toInt().coerceIn(0, 255),
                (luma - 0.344f * u - 0.714f * v).toInt().coerceIn(0, 255),
                (luma + 1.772f * u).toInt().coerceIn(0, 255)
            )
        }
        return Bitmap.createBitmap(pixels, rectangle.width(), rectangle.height(), Bitmap.Config.ARGB_8888)
            .compress(Bitmap.CompressFormat.JPEG, quality, stream)
    }
}
