package pl.pridaria.app.feature.map

import android.app.Application
import android.content.Context
import android.location.LocationManager
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.rules.TestWatcher
import org.junit.runner.Description
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pl.pridaria.app.PridariaActivity
import pl.pridaria.app.StartedApp
import pl.pridaria.app.noLoader
import stubs.backend.StandInState
import stubs.location.StandInLocation

/**
 * From the start, logged in, with a ride the stand-in holds (electric bike 60001 for the break, the frame lock and
 * the 4G return, standard bike 50001, with its own lock, for the return at a station; each taken from
 * station 1001 fifty minutes ago): the ride's panel on the map, its break, its frame lock, and its return.
 */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen: the return sheet's button lies below Robolectric's default 470 dp
class RideTest {
    private val app = createAndroidComposeRule<PridariaActivity>()
    private val started = StartedApp(loggedInMobile = "+48500100200")
    /**
     * Set in ride.starting, before any test body runs.
     */
    private lateinit var rental: StandInState.Rental

    /** The ride, begun before the app starts (the break wants an electric bike), as a rent on another device would have begun it. */
    private val ride = object : TestWatcher() {
        // Runs after started and before app in the rule chain, so the ride exists when the
        // activity launches.
        override fun starting(description: Description) {
            val state = started.backend.state
            // Test names starting with "electric" take bike 60001, the others 50001. bike() must
            // find it docked at a station.
            val (bike, station) = state.bike(if (description.methodName.startsWith("electric")) 60001 else 50001)!!
            station!!.bikes.remove(bike)
            // 50 * 60 = 3000 s before the backend's clock: fifty minutes into the ride.
            rental = StandInState.Rental("R900", user, bike, "4321", station, state.clock() - 50 * 60)
            state.rentals += rental
            // GPS on (the location is allowed and the device beside station 1001 from the start)
            val context = ApplicationProvider.getApplicationContext<Application>()
            val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            shadowOf(manager).setLocationEnabled(true)
            shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        }
    }

    /**
     * Order: the backend first, then the ride seeded into it, then the activity.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(started).around(ride).around(app)

    private val user get() = started.backend.state.users.first { it.mobile == "+48500100200" }

    /** Network answers come back through the main looper, so it is run while waiting. */
    private fun eventually(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        // A throwing condition counts as not yet met.
        while (!runCatching(condition).getOrDefault(false)) {
            check(System.currentTimeMillis() < end) { "not reached in 20 s" }
            app.waitForIdle()
            Thread.sleep(20)
        }
    }

    private fun shown(text: String) = app.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    private fun tap(text: String) {
        // Also waits for no loader, so the tap does not land while a request is pending.
        eventually { shown(text) && app.noLoader() }
        // Text plus click action picks the button out of other nodes showing the same text.
        app.onNode(hasText(text) and hasClickAction()).performClick()
    }

    @Test
    fun electricBikeParkedThenUnparkedChangesTheRidesPanel() {
        tap("Pause")
        eventually { shown("Park the bike") }
        // The backend's rental records the break.
        assertEquals(true, rental.parked)
        tap("I understand, close")
        tap("Resume the ride")
        eventually { shown("Ride resumed") }
        assertEquals(false, rental.parked)
        tap("Ride on")
        eventually { shown("Pause") }
    }

    @Test
    fun electricBikesFrameLockOpensFromTheRidesPanel() {
        // the lock button has neither text nor description: the panel's one such clickable, beside the bike's number
        eventually { shown("60001") }
        app.onNode(hasClickAction() and hasAnySibling(hasText("60001")) and SemanticsMatcher.keyNotDefined(SemanticsProperties.Text)
            and SemanticsMatcher.keyNotDefined(SemanticsProperties.ContentDescription)).performClick()
        eventually { shown("Do you want to open the frame lock?") }
        tap("Open")
        eventually { rental.framelockOpen }
        // Done once the lock prompt is gone and the panel's Pause is back.
        eventually { shown("Open the frame lock").not() && shown("Pause") }
    }

    @Test
    fun returnBesideAFullStationEndsTheRideAndOpensItsSummary() {
        // station 1002 has no free rack: the bike is locked with its own lock beside it
        StandInLocation.moveTo(52.2196, 21.0117)
        tap("Finish")
        tap("Find a station")
        eventually { shown("Politechnika") }
        tap("Finish the ride")
        eventually { rental.endTime != null }
        assertEquals(1002, rental.end?.number)
        // 25.00 at the start, less 1.00 for the standard bike's fifty minutes.
        assertEquals(BigDecimal("24.00"), user.credits)
        eventually { shown("Ride summary") }
        app.runOnUiThread { app.activity.onBackPressedDispatcher.onBackPressed() }
        eventually { shown("Ride time").not() && shown("Finish").not() }
    }

    @Test
    fun electricBikeReturnedWhereItReportsItselfEndsTheRide() {
        // the 4G bike reports itself beside station 1003, which has a free rack
        started.backend.bikeReports(60001, 52.2197, 21.0186)
        tap("Finish")
        eventually { rental.endTime != null }
        assertEquals(1003, rental.end?.number)
        // 50 minutes on an electric bike: its first hour, 2 zł
        assertEquals(BigDecimal("23.00"), user.credits)
        eventually { shown("Ride summary") }
    }

    @Test
    fun returnFarFromAnyStationShowsTheNoStationMessageAndTheRideGoesOn() {
        // Far from every seeded station.
        StandInLocation.moveTo(52.3000, 21.1000)
        tap("Finish")
        tap("Find a station")
        eventually { shown("No station near you. Ride to a station to return the bike.") }
        // R900 stays active for the user, and nothing was charged: credits remain 25.00.
        assertNotNull(started.backend.state.active(user).singleOrNull { it.id == "R900" })
        assertEquals(BigDecimal("25.00"), user.credits)
    }
}
