/*
 * Stand-in for the device's back camera, for runs and tests under Robolectric only (which has no
 * camera device). ShadowProcessCameraProvider hands the use cases the scan screen binds to this
 * camera; each image the run shows (`StandInCamera.show(bitmap)`) becomes one YUV_420_888 frame
 * (its luminance in plane 0, grey chroma in planes 1 and 2) passed to the bound ImageAnalysis'
 * analyzer on the analyzer's executor, as CameraX does. Members the app does not call throw
 * UnsupportedOperationException.
 */
package stubs.camera

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.Rect
import android.media.Image
import androidx.camera.core.Camera
import androidx.camera.core.CameraControl
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.camera.core.UseCase
import androidx.camera.core.impl.utils.futures.Futures
import java.lang.reflect.Proxy
import java.nio.ByteBuffer
import java.util.concurrent.Executor
import org.robolectric.util.ReflectionHelpers

object StandInCamera {
    private var image: Bitmap? = null
    private var analysis: ImageAnalysis? = null

    /** Puts [bitmap] before the camera: a bound analyzer gets it as the next frame. */
    fun show(bitmap: Bitmap) {
        image = bitmap
        deliver()
    }

    internal fun bind(useCases: Array<out UseCase>): Camera {
        analysis = useCases.filterIsInstance<ImageAnalysis>().firstOrNull()
        // Only show and bind send a frame, one each; CameraX sends frames continuously while the
        // use case is bound.
        deliver()
        return camera
    }

    internal fun unbindAll() {
        analysis = null
    }

    internal fun reset() {
        image = null
        analysis = null
    }

    private fun deliver() {
        val analysis = analysis ?: return
        val bitmap = image ?: return
        // set by ImageAnalysis.setAnalyzer
        val analyzer = ReflectionHelpers.getField<ImageAnalysis.Analyzer?>(analysis, "mSubscribedAnalyzer") ?: return
        val executor = ReflectionHelpers.getField<Executor>(analysis, "mSubscribedAnalyzerExecutor")
        val frame = Frame(bitmap)
        executor.execute { analyzer.analyze(frame) }
    }

    private inline fun <reified T> only(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    private fun unsupported(name: String): Nothing = throw UnsupportedOperationException(name)

    /** The torch is the only control the app uses. */
    private val camera: Camera = only { name ->
        if (name == "getCameraControl") only<CameraControl> {
            if (it == "enableTorch") Futures.immediateFuture<Void>(null) else unsupported(it)
        } else unsupported(name)
    }

    private class Plane(private val bytes: ByteArray, private val rowStride: Int, private val pixelStride: Int) : Image.Plane() {
        override fun getRowStride() = rowStride
        override fun getPixelStride() = pixelStride
        override fun getBuffer(): ByteBuffer = ByteBuffer.wrap(bytes)
    }

    /** One frame of [bitmap] in YUV_420_888: Y from each pixel's colour, U and V interleaved grey. */
    private class YuvFrame(bitmap: Bitmap) : Image() {
        private val width = bitmap.width
        private val height = bitmap.height
        private val planes: Array<Plane>

        init {
            val pixels = IntArray(width * height).also { bitmap.getPixels(it, 0, width, 0, 0, width, height) }
            val luma = ByteArray(pixels.size) { i ->
                val c = pixels[i]
                ((Color.red(c) * 299 + Color.green(c) * 587 + Color.blue(c) * 114) / 1000).toByte()
            }
            val chroma = ByteArray(width * height / 2) { 128.toByte() }
            planes = arrayOf(Plane(luma, width, 1), Plane(chroma, width, 2), Plane(chroma, width, 2))
        }

        override fun getFormat() = ImageFormat.YUV_420_888
        override fun getWidth() = width
        override fun getHeight() = height
        override fun getTimestamp(): Long = unsupported("getTimestamp")
        override fun getTransform(): Int = unsupported("getTransform")
        override fun getScalingMode(): Int = unsupported("getScalingMode")
        override fun getPlanes(): Array<Image.Plane> = arrayOf(*planes)
        override fun close() = Unit
    }

    private class Frame(bitmap: Bitmap) : ImageProxy {
        private val image = YuvFrame(bitmap)
        override fun getImage(): Image = image
        /**
         * Closing frees nothing and holds nothing back; CameraX's ImageAnalysis sends no further
         * frame until the analyzer closes the one it has.
         */
        override fun close() = Unit
        override fun getCropRect(): Rect = unsupported("getCropRect")
        override fun setCropRect(rect: Rect?) = unsupported("setCropRect")
        override fun getFormat() = unsupported("getFormat")
        override fun getHeight() = unsupported("getHeight")
        override fun getWidth() = unsupported("getWidth")
        override fun getPlanes(): Array<ImageProxy.PlaneProxy> = unsupported("getPlanes")
        override fun getImageInfo(): ImageInfo = unsupported("getImageInfo")
    }
}
