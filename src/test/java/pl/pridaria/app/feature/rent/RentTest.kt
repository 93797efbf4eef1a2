package pl.pridaria.app.feature.rent

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import pl.pridaria.app.PridariaActivity
import pl.pridaria.app.StartedApp
import pl.pridaria.app.noLoader
import pl.pridaria.app.waitFor
import pl.pridaria.app.waitForText
import stubs.location.StandInLocation

/**
 * From the start, logged in: the map's scan-to-rent button opens the scan screen, whose button
 * switches to typing the number; a typed number opens its rent screen, and renting it starts a
 * rental at the stand-in that then shows on the map. The device is beside station 1001, where
 * bike 50001 stands.
 */
@RunWith(AndroidJUnit4::class)
class RentTest {
    private val app = createAndroidComposeRule<PridariaActivity>()
    private val started = StartedApp(loggedInMobile = "+48500100200")

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(started).around(app)

    private val user get() = started.backend.state.users.first { it.mobile == "+48500100200" }

    /**
     * This gives null while the user has no active rental of that bike.
     */
    private fun rentalOf(bike: Int) = started.backend.state.active(user).firstOrNull { it.bike.number == bike }

    /** GPS on (the location is allowed and the device beside station 1001 from the start). */
    private fun locationOn() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Both the location switch and the GPS provider must be on.
        shadowOf(manager).setLocationEnabled(true)
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    /**
     * The map's frames run only inside compose's waits, so this polls for up to 20 s rather than
     * asserting once.
     */
    private fun shownOnMap(text: String) = app.waitUntil(20_000) { app.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /** The map's scan-to-rent button: the scan screen, once the backend has checked the account. */
    private fun scan() {
        app.onNodeWithText("Scan to rent").performClick()
        app.waitForText("Scan the QR code")
    }

    private fun typeNumber(number: String) {
        scan()
        app.onNodeWithText("Enter the number").performClick()
        app.waitForText("Enter the bike number")
        app.onNode(hasSetTextAction()).performTextInput(number)
        // This is the confirm button of the enter-number screen; the rent screen has its own
        // "Rent" button.
        app.onNodeWithText("Rent").performClick()
    }

    /**
     * The rent screen's button, once the screen's entry has ended (a tap during it can be lost) and
     * no loader covers the screen (its overlay takes the taps while a call is under way).
     */
    private fun rent() {
        waitFor { app.noLoader() }
        // Advancing the test clock by 1 s ends the entry animation without real waiting.
        app.mainClock.advanceTimeBy(1_000)
        app.onNodeWithText("Rent").performClick()
    }

    private fun openAndRent(number: String) {
        typeNumber(number)
        app.waitForText("Bike type")
        rent()
    }

    @Test
    fun typedNumberShowsTheBikeAndRentingStartsItsRental() {
        locationOn()
        typeNumber("50001")
        app.waitForText("Plac Konstytucji")
        app.onNodeWithText("Standard bike").assertExists()
        app.onNodeWithText("0-20 min:").assertExists()
        app.waitForText("Ride safe") // the ad comes in its own call
        rent()
        waitFor { rentalOf(50001) != null }
        assertTrue(started.backend.state.stations.first { it.number == 1001 }.bikes.none { it.number == 50001 })
        // back on the map (its frames run by compose's waits): the rental's sheet, then its bar
        // in place of the scan-to-rent button
        shownOnMap("Bike 50001 is yours. Have a nice ride!")
        app.onNodeWithText("Start riding").performClick()
        shownOnMap("Ride time")
        // The scan entry remains as an icon, found by its content description.
        app.onNodeWithContentDescription("Scan a QR code").assertExists()
    }

    @Test
    fun emptyNumberShowsTheNotFoundMessage() {
        locationOn()
        // An empty number still goes through the lookup and gets the same message as an unknown
        // one.
        typeNumber("")
        app.waitForText("Bike not found or not available")
        app.onNodeWithText("Enter the bike number").assertExists()
    }

    @Test
    fun unknownNumberShowsTheNotFoundMessageBackOnTheEnterScreen() {
        locationOn()
        typeNumber("99999")
        app.waitForText("Bike not found or not available")
        app.waitForText("Enter the bike number")
    }

    @Test
    fun inactiveAccountShowsItsMessageAndRentsNothing() {
        locationOn()
        typeNumber("50001")
        app.waitForText("Bike type")
        // the account is stopped after the map's check let the user through
        user.active = false
        rent()
        app.waitForText("Your account is not active. Top up your wallet to rent a bike.")
        assertEquals(null, rentalOf(50001))
    }

    @Test
    fun foreignBikeAsksForRoamingTermsAndRentsOnceAccepted() {
        locationOn()
        // the device at station 1003, where bike 70001 of another system stands
        StandInLocation.moveTo(52.2197, 21.0186)
        openAndRent("70001")
        app.waitForText("This bike belongs to another system")
        assertEquals(null, rentalOf(70001))

        app.onNodeWithText("Accept").performClick()
        // The backend must record the acceptance before the second rent, or it would ask again.
        waitFor { "ROAMING_TERMS" in user.agreements }
        // The dialog must be gone, or the next tap lands on it.
        waitFor { app.onAllNodesWithText("This bike belongs to another system").fetchSemanticsNodes().isEmpty() }
        rent()
        waitFor { rentalOf(70001) != null }
    }

    @Test
    fun refusedCameraShowsItsMessageAndTypingTheNumberStaysOpen() {
        scan()
        // Location is not switched on here; the scan screen's request holds only the camera.
        val request = shadowOf(app.activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        // The denial is delivered on the UI thread, as the system would deliver it.
        app.runOnUiThread {
            app.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                intArrayOf(PackageManager.PERMISSION_DENIED))
        }
        app.waitForText("Allow the camera to scan the QR code")

        app.onNodeWithText("Enter the number").performClick()
        app.waitForText("Enter the bike number")
    }
}
