/*
 * Reads bike QR codes from camera frames and routes the decoded bike id to the rent flow or to the
 * bike problem report. Each frame goes through `imageAnalyzer` to `processImageProxy`, which turns
 * the image into an NV21 buffer, then a JPEG, then a `Bitmap`, and finally into a ZXing
 * `BinaryBitmap` for `QRCodeReader`. The decoded text must match the pattern from `appConfig`, and
 * the bike id is taken from that match. `reportBikeMode` is shared state that decides the target
 * screen, both for scans and for the manual entry button. The torch state is tracked here because
 * the toggle flips it locally.
 */
package pl.pridaria.app.feature.bike.viewmodel

import android.Manifest
import android.annotation.SuppressLint
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Rect
import android.graphics.YuvImage
import android.media.Image
import androidx.camera.core.Camera
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.lifecycle.viewModelScope
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import java.io.ByteArrayOutputStream
import pl.pridaria.app.R
import pl.pridaria.app.common.config.AppConfig
import pl.pridaria.app.common.utils.runSafely
import pl.pridaria.app.navigation.NavigationCommand
import pl.pridaria.app.navigation.Navigator
import pl.pridaria.app.ui.PridariaViewModel
import pl.pridaria.app.ui.components.BackButtonDispatcher
import pl.pridaria.app.ui.components.permission.PermissionRequester
import pl.pridaria.app.ui.components.textbar.Duration
import pl.pridaria.app.ui.components.textbar.TextBarHost
import pl.pridaria.app.ui.components.textbar.Type

@Suppress("TooManyFunctions")
class ScanViewModel(
    private val barcodeScanner: QRCodeReader,
    private val textBarHost: TextBarHost,
    private val appConfig: AppConfig,
    private val resources: Resources,
    private val navigator: Navigator,
) : PridariaViewModel(),
    PermissionRequester,
    BackButtonDispatcher by BackButtonDispatcher.Default() {

    override fun getRequestedPermissions() = Manifest.permission.CAMERA

    var camera: Camera? = null
    /**
     * Starts off and is flipped only when a camera control is present, mirroring the last torch
     * request.
     */
    private var flashlightState = false

    var reportBikeMode = false

    /**
     * Compiled once when the model is built, so a change to the configured pattern later has no
     * effect.
     */
    private val regex = Regex(appConfig.qrCodeSpecs.pattern)
    /**
     * Lazy, so every read of `imageAnalyzer` returns the same analyzer instance.
     */
    private val analyzer by lazy { ImageAnalysis.Analyzer { proxy -> processImageProxy(proxy) } }

    val imageAnalyzer: ImageAnalysis.Analyzer get() = analyzer

    internal fun onQrScanned(value: String, onNoMatch: () -> Unit) {
        // `find` accepts a match anywhere in the text, not only a whole-string match; with no
        // match, `onNoMatch` runs and the method stops.
        val result = regex.find(value) ?: return onNoMatch()
        val bicycleId = appConfig.qrCodeSpecs.bicycleId(result)
        if (reportBikeMode) {
            navigator.navigate(NavigationCommand.ReportBikeProblem, bicycleId)
            return
        }

        navigator.navigate(NavigationCommand.Rent, bicycleId)
    }

    @SuppressLint("UnsafeOptInUsageError")
    private fun processImageProxy(imageProxy: ImageProxy) {
        viewModelScope.runSafely {
            // A proxy without an image is closed right away so it does not keep holding the frame.
            val mediaImage = imageProxy.image ?: run {
                imageProxy.close()
                return@runSafely
            }

            // `decode` throws when no QR code is found in the frame; that case and any conversion
            // failure both close the proxy.
            try {
                val frameBitmap = mediaImage.toBitmap()
                val binaryBitmap = frameBitmap.toBinaryBitmap()
                // The lambda closes the proxy only when the decoded text fails the pattern.
                onQrScanned(barcodeScanner.decode(binaryBitmap, null).text) { imageProxy.close() }
            } catch (e: Exception) {
                imageProxy.close()
            }
        }
    }

    @Suppress("MagicNumber")
    internal fun Bitmap.toBinaryBitmap(): BinaryBitmap {
        // One ARGB int per pixel, e.g. a 640x480 frame needs 307200 entries.
        val intArray = IntArray(width * height)
        getPixels(intArray, 0, width, 0, 0, width, height)
        val source = RGBLuminanceSource(width, height, intArray)
        return BinaryBitmap(HybridBinarizer(source))
    }

    @Suppress("MagicNumber")
    internal fun Image.toBitmap(): Bitmap {
        // Plane 0 holds luma. Plane 2 is copied straight after it to form an NV21 layout: Y bytes
        // first, then the chroma bytes.
        val yBuffer = planes[0].buffer
        val vuBuffer = planes[2].buffer

        // Remember calling order is important here
        val ySize = yBuffer.remaining()
        val vuSize = vuBuffer.remaining()

        // The sizes are read before any `get`, because `get` moves the buffer position to its
        // limit and `remaining()` would then return 0.
        val nv21 = ByteArray(ySize + vuSize)
        yBuffer.get(nv21, 0, ySize)
        vuBuffer.get(nv21, ySize, vuSize)

        val yuvImage = YuvImage(nv21, ImageFormat.NV21, width, height, null)
        val out = ByteArrayOutputStream()
        // JPEG quality 50 over the full frame; the round trip exists only to get an ARGB `Bitmap`
        // from `BitmapFactory`.
        yuvImage.compressToJpeg(Rect(0, 0, yuvImage.width, yuvImage.height), 50, out)
        val imageBytes = out.toByteArray()
        return BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
    }

    fun goBack() {
        navigator.goBack()
    }

    override fun onPermissionGranted() {}

    /**
     * The failure message stays up with extended duration, since scanning cannot work without the
     * camera.
     */
    override fun onPermissionDenied() {
        val message = resources.getString(R.string.errorMessage_scan_required_permission)
        textBarHost.show(message, Type.Failure, Duration.Extended)
    }

    fun openEnterScreen() {
        if (reportBikeMode) {
            // In report mode the report screen opens with an empty bike id instead of the manual
            // entry screen.
            navigator.navigate(NavigationCommand.ReportBikeProblem, "")
            return
        }

        navigator.navigate(NavigationCommand.Enter)
    }

    fun toggleFlashlight() {
        // Does nothing while no camera is bound; the local state flips right after the request,
        // without waiting for its result.
        camera?.cameraControl?.let { cameraControl ->
            cameraControl.enableTorch(!flashlightState)
            flashlightState = !flashlightState
        }
    }
}
