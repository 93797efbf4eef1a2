/*
 * Builds a QR image in memory, decodes it with the same QRCodeReader the view model is given, and
 * hands the text to onQrScanned to check that navigation lands on the rent route with the bike
 * number. A bare ComponentActivity hosts a NavHost with only the scan and rent destinations. That
 * host is bound to the Navigator and composed before the view model acts, so its navigate call has
 * a controller to work on.
 */
package pl.pridaria.app.feature.bike.viewmodel

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeReader
import com.google.zxing.qrcode.QRCodeWriter
import kotlinx.serialization.builtins.serializer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pl.pridaria.app.common.config.VeturiloConfig
import pl.pridaria.app.navigation.NavigationCommand
import pl.pridaria.app.navigation.Navigator
import pl.pridaria.app.ui.components.textbar.TextBarHost

/** A camera frame with a bike's QR code: the scan view model reads the number and opens its rent screen. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class ScanViewModelTest {

    /** The QR code of [text] as a camera would see it, black on white. */
    private fun qrImage(text: String): Bitmap {
        // The writer scales the code to at least 240 pixels a side, so the bitmap below takes the
        // matrix's own width and height.
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240)
        // Row-major: index i maps to x = i % width and y = i / width, matching setPixels with
        // stride width. With width 240, i = 241 is pixel (1, 1).
        val pixels = IntArray(matrix.width * matrix.height) { i ->
            if (matrix[i % matrix.width, i / matrix.width]) Color.BLACK else Color.WHITE
        }
        return Bitmap.createBitmap(matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
            .apply { setPixels(pixels, 0, matrix.width, 0, 0, matrix.width, matrix.height) }
    }

    @Test
    fun scannedCodeOpensTheRentScreenOfItsNumber() {
        val navigator = Navigator()
        var rented: String? = null
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            val navController = rememberNavController()
            // Binding inside composition lets the navigator reach the controller that this NavHost
            // uses.
            navigator.bindNavController(navController)
            NavHost(navController, startDestination = NavigationCommand.Scan.path()) {
                NavigationCommand.Scan.configure(this) { Text("scan") }
                // The rent destination records its argument when composed, which is how the test
                // learns which number was opened.
                NavigationCommand.Rent.configure(this, String.serializer()) { rented = it; Text(it) }
            }
        }
        // Runs the pending composition, so the controller is bound and the scan destination exists
        // before any navigation.
        shadowOf(Looper.getMainLooper()).idle()
        val resources = ApplicationProvider.getApplicationContext<Application>().resources
        val reader = QRCodeReader()
        val viewModel = ScanViewModel(reader, TextBarHost(resources), VeturiloConfig(), resources, navigator)

        // with(viewModel) brings toBinaryBitmap into scope. The decoded text is the whole URL, not
        // yet the bike number.
        val text = with(viewModel) { reader.decode(qrImage("https://bikeshare.example/b/50001").toBinaryBitmap()).text }
        // If the view model calls the lambda, error() throws and the test fails instead of passing
        // silently.
        viewModel.onQrScanned(text) { error("no bike number in $text") }
        // The navigation and the recomposition it triggers run on the main looper, so it is
        // drained before the check.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("50001", rented)
    }
}
