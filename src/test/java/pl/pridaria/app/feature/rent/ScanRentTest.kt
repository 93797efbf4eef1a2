package pl.pridaria.app.feature.rent

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Color
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import pl.pridaria.app.PridariaActivity
import pl.pridaria.app.StartedApp
import pl.pridaria.app.waitForText
import stubs.camera.StandInCamera

/**
 * From the start, logged in, the camera allowed: the map's scan-to-rent button opens the scan
 * screen, the camera stand-in shows it the QR code of bike 50001, and the app's own analysis reads
 * it and opens that bike's rent screen. Native graphics: the frame goes through a JPEG round trip.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScanRentTest {
    private val app = createAndroidComposeRule<PridariaActivity>()
    private val started = StartedApp(loggedInMobile = "+48500100200")

    /**
     * The outer rule runs first, so the backend and login exist before the activity launches.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(started).around(app)

    /** The QR code of [text], black on white, as ScanViewModelTest makes it. */
    private fun qrImage(text: String): Bitmap {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240)
        // Pixels are row-major: i % width is x and i / width is y, so with width 240, i = 241 is
        // (1, 1).
        val pixels = IntArray(matrix.width * matrix.height) { i ->
            if (matrix[i % matrix.width, i / matrix.width]) Color.BLACK else Color.WHITE
        }
        // ARGB_8888 keeps the pure black and white through the JPEG round trip.
        return Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
    }

    @Test
    fun scannedQrCodeOpensTheRentScreenOfItsBike() {
        // Granting before the tap means the scan screen starts the camera instead of asking.
        shadowOf(app.activity.application).grantPermissions(Manifest.permission.CAMERA)
        app.onNodeWithText("Scan to rent").performClick()
        app.waitForText("Scan the QR code")

        // The code's URL ends in the bike number, 50001, whose station is Plac Konstytucji.
        StandInCamera.show(qrImage("https://bikeshare.example/b/50001"))
        app.waitForText("Bike type")
        app.onNodeWithText("Plac Konstytucji").assertExists()
    }
}
