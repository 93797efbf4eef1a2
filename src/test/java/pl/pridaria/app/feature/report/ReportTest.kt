package pl.pridaria.app.feature.report

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.click
import androidx.compose.ui.test.getUnclippedBoundsInRoot
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.unit.dp
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import pl.pridaria.app.PridariaActivity
import pl.pridaria.app.StartedApp
import pl.pridaria.app.openFromTheMenu
import pl.pridaria.app.tap
import pl.pridaria.app.waitFor
import pl.pridaria.app.waitForText

/**
 * From the start, logged in: reports sent from the contact center (map's side menu) reach the stand-in.
 */
@RunWith(AndroidJUnit4::class)
class ReportTest {
    private val app = createAndroidComposeRule<PridariaActivity>()
    private val started = StartedApp(loggedInMobile = "+48500100200")

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(started).around(app)

    /**
     * The getter reads the backend's list on every access, so waitFor observes reports that arrive
     * later.
     */
    private val reports get() = started.backend.state.reports

    /**
     * Opens the contact centre from the map's side menu, then taps the button that chooses which
     * form to fill in.
     */
    private fun openFromContactCenter(button: String) {
        app.openFromTheMenu("Contact centre")
        app.tap(button)
    }

    /**
     * performTextInput appends to the field's text, and onNode requires exactly one editable node
     * on screen.
     */
    private fun type(text: String) = app.onNode(hasSetTextAction()).performTextInput(text)

    /** The bike-part buttons are the icons above their labels. */
    private fun tickPart(label: String) {
        app.waitForText(label)
        // The tap point is the label's horizontal centre and 28 dp above its top edge, converted
        // to pixels. A label spanning 100–160 dp with its top at 400 dp is clicked at (130 dp, 372
        // dp).
        val bounds = app.onNodeWithText(label).getUnclippedBoundsInRoot()
        app.onRoot().performTouchInput {
            click(Offset(((bounds.left + bounds.right) / 2).toPx(), (bounds.top - 28.dp).toPx()))
        }
        // Lets the part's selection recompose before the next step reads the screen.
        app.waitForIdle()
    }

    @Test
    fun stationProblemWithNumberProblemAndMessageReachesTheBackend() {
        openFromContactCenter("Report a problem")
        app.tap("Station")
        app.waitForText("Enter the station number")
        type("1001")
        // The same-named button first confirms the station number, and the one at the end sends
        // the report.
        app.tap("Report a problem")
        app.tap("Rack does not lock")
        app.waitForText("Describe the problem")
        // Replacement rather than input, so any text already in the field is dropped.
        app.onNode(hasSetTextAction()).performTextReplacement("Rack 7 does not lock")
        app.tap("Report a problem")

        app.waitForText("Report sent")
        val report = reports.single()
        // The chosen problem is expected to arrive as the single id 22.
        assertEquals(listOf(22), report.problemIds)
        assertEquals(1001, report.number)
        assertEquals("Rack 7 does not lock", report.message)
    }

    /** Native graphics: the picked photo is a real JPEG that the app decodes, scales and encodes again. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun bikeProblemWithPhotoReachesTheBackendAsTheResizedImage() {
        val photo = File(app.activity.cacheDir, "picked.jpg")
        // A 2000×1500 bitmap compressed at quality 90 into the activity's cache dir, to be handed
        // back as the picked photo.
        photo.outputStream().use { Bitmap.createBitmap(2000, 1500, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        openFromContactCenter("Report a problem")
        app.tap("Bike")
        app.tap("50001")
        tickPart("Brakes")
        app.onNode(hasSetTextAction()).performTextInput("Front brake is loose")
        // More than one node carries this text, so onFirst selects the button and scrolls it into
        // view before the click.
        app.onAllNodesWithText("Add a photo of the bike").onFirst().performScrollTo().performClick() // the button, not the sheet's title
        app.tap("Choose from the phone's photos")
        // The pick must be a GET_CONTENT request. The result, carrying the file's URI, is
        // delivered on the UI thread.
        val pick = shadowOf(app.activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        app.runOnUiThread { shadowOf(app.activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo))) }
        app.tap("Report a problem")

        waitFor { reports.isNotEmpty() }
        val report = reports.single()
        assertEquals(50001, report.number)
        assertEquals("Front brake is loose", report.message)
        val sent = BitmapFactory.decodeByteArray(report.photo, 0, report.photo!!.size)
        // 2000×1500 scaled by 0.64 gives 1280×960, keeping the 4:3 ratio.
        assertEquals(1280 to 960, sent.width to sent.height)
    }

    @Test
    fun emptyLostBikeFormIsRefusedAndNothingIsSent() {
        openFromContactCenter("Report a lost bike")
        app.waitForText("Additional information")
        app.tap("Report a lost bike")

        // The empty form is refused in the app, so the backend's list stays empty.
        app.waitForText("Fill in at least one field or add a photo")
        assertTrue(reports.isEmpty())
    }

    @Test
    fun unknownBikeNumberGetsTheNotFoundMessage() {
        openFromContactCenter("Report a problem")
        app.tap("Bike")
        app.tap("Scan the bike's QR code")
        // the scan's camera request, not the map's earlier ones
        waitFor { shadowOf(app.activity).lastRequestedPermission?.requestedPermissions?.contains(Manifest.permission.CAMERA) == true }
        val request = shadowOf(app.activity).lastRequestedPermission
        app.runOnUiThread {
            // Denying the camera leaves the scan screen, from which the bike number is then typed.
            app.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                intArrayOf(PackageManager.PERMISSION_DENIED))
        }
        app.tap("Enter the number")
        app.waitForText("Enter the bike number")
        type("99999")
        app.tap("Report a problem")
        tickPart("Brakes")
        // The form still needs a ticked part before sending, and the backend's answer for the
        // unknown bike yields the message below.
        app.tap("Report a problem")

        app.waitForText("No bike with this number was found")
        assertTrue(reports.isEmpty())
    }
}
