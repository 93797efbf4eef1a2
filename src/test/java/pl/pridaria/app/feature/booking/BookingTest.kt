package pl.pridaria.app.feature.booking

import android.app.Application
import android.content.Context
import android.location.LocationManager
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import pl.pridaria.api.model.BikeType
import pl.pridaria.app.PridariaActivity
import pl.pridaria.app.StartedApp
import pl.pridaria.app.waitFor
import stubs.backend.StandInState
import stubs.location.StandInLocation
import stubs.maps.StandInGoogleMap

/**
 * From the start, logged in: station 1001's sheet on the map leads to reserving bikes there; the
 * map's chip leads to the reservations, where one is cancelled.
 */
@RunWith(AndroidJUnit4::class)
class BookingTest {
    /**
     * Only listed in the rule chain, so the activity launches after the backend and the extra
     * station are set up.
     */
    private val app = createAndroidComposeRule<PridariaActivity>()
    private val started = StartedApp(loggedInMobile = "+48500100200")

    /** A bike a 4G return left in the zone beside the user: a freestanding place, as the stand-in makes one. */
    private val freestandingBike = object : ExternalResource() {
        override fun before() = with(started.backend.state) {
            // Station 9001 is the marker tag the freestanding test waits for; getValue throws if
            // the state has no ELECTRIC_4_G kind.
            stations += StandInState.Station(9001, "Bike 60005", 52.2226, 21.0139, 1,
                mutableListOf(StandInState.Bike(60005, kinds.getValue(BikeType.ELECTRIC_4_G))), freestanding = true)
        }
    }

    /**
     * Rules start outer first: the started app and its backend, then the freestanding station,
     * then the activity, so station 9001 is in the state before the screen starts.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(started).around(freestandingBike).around(app)

    /**
     * A getter, not a stored list, so each waitFor reads the backend's current bookings.
     */
    private val bookings get() = started.backend.state.bookings

    /**
     * Matches a node's whole text, so shown("Your reservations") and shown("Your reservations: ")
     * are different checks.
     */
    private fun shown(text: String) = app.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /**
     * A station's Reserve button on its sheet on the map; by default station 1001 (Plac Konstytucji:
     * three standard bikes, one electric).
     */
    private fun openStationReservation(number: Int = 1001, at: Pair<Double, Double> = 52.2222 to 21.0146) {
        // The marker is clicked by its coordinates, so the test first waits until the tagged
        // marker is on the map and visible.
        waitFor { StandInGoogleMap.latest!!.markers.any { it.tag == number && it.isVisible } }
        app.runOnUiThread { StandInGoogleMap.latest!!.clickMarkerAt(at.first, at.second) }
        waitFor { shown("Reserve") }
        app.onNodeWithText("Reserve").performClick()
        // The sheet's Reserve leads to the station screen, whose own button is also labelled
        // Reserve.
        waitFor { shown("Reserve at the station") }
    }

    /** The steppers' minus and plus buttons, by bike type in the station's order (standard first). */
    private fun steppers() = app.onAllNodes(
        hasClickAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.InvisibleToUser), useUnmergedTree = true,
    )

    /** Two standard bikes chosen (the station's first type), then Reserve. */
    private fun reserveTwoStandardBikes() {
        // Each type has a minus then a plus, so index 1 is the plus of the first type, standard;
        // two presses choose two standard bikes.
        repeat(2) { steppers()[1].performClick() }
        app.onNodeWithText("Reserve").performClick()
    }

    @Test
    fun twoReservedBikesShowOnTheMapAndCancellingRemovesThem() {
        openStationReservation()
        reserveTwoStandardBikes()

        // The chip's label and its count are separate texts, so both are waited for.
        waitFor { bookings.size == 1 && shown("Your reservations: ") && shown("1") }
        val booking = bookings.single()
        assertEquals("+48500100200", booking.user.mobile)
        assertEquals(1001, booking.station.number)
        assertEquals(listOf(BikeType.STANDARD_3_G, BikeType.STANDARD_3_G), booking.bikes.map { it.kind.type })

        // See all on the map's chip opens the reservation list.
        app.onNodeWithText("See all").performClick()
        waitFor { shown("Station reservation") }
        app.onNodeWithText("Cancel").performClick()
        waitFor { shown("Do you want to cancel this reservation?") }
        app.onNodeWithText("Yes").performClick()

        // The backend is emptied first; the list's item and the chip may go later, hence the
        // second wait.
        waitFor { bookings.isEmpty() && shown("Your reservation is cancelled") }
        waitFor { !shown("Station reservation") && !shown("Your reservations: ") }
        // the list stays open after the cancellation
        app.waitForIdle()
        assertTrue(shown("Your reservations"))
    }

    @Test
    fun aFreestandingBikeIsReservedFromItsRentScreen() {
        waitFor { StandInGoogleMap.latest!!.markers.any { it.tag == 9001 && it.isVisible } }
        // The coordinates of station 9001 as the rule added it.
        app.runOnUiThread { StandInGoogleMap.latest!!.clickMarkerAt(52.2226, 21.0139) }
        waitFor { shown("Reserve") }
        app.onNodeWithText("Reserve").performClick()
        waitFor { shown("Reserve the bike") }
        app.onNodeWithText("Reserve").performClick()

        // Only bike 60005 is reserved, reached through the bike's own screen rather than a
        // station's steppers.
        waitFor { bookings.singleOrNull()?.bikes?.map { it.number } == listOf(60005) && shown("Your reservations: ") }
    }

    @Test
    fun reservingWithNoBikeChosenAsksForOneAndCallsNothing() {
        openStationReservation()
        app.onNodeWithText("Reserve").performClick()

        waitFor { shown("Choose a bike to reserve") }
        // No booking call reached the backend and the user stays on the station screen.
        assertTrue(bookings.isEmpty())
        assertTrue(shown("Reserve at the station"))
    }

    @Test
    fun aBikeChosenAndPutBackAsksForOneAndCallsNothing() {
        openStationReservation()
        // Plus then minus brings the count back to zero, which must be treated like choosing
        // nothing.
        steppers()[1].performClick()
        steppers()[0].performClick()
        app.onNodeWithText("Reserve").performClick()

        waitFor { shown("Choose a bike to reserve") }
        assertTrue(bookings.isEmpty())
    }

    @Test
    fun moreBikesThanTheLimitAreRefused() {
        val state = started.backend.state
        // Holds the state's lock, so the booking is added without interleaving with other code
        // locking the same object.
        synchronized(state) {
            val station = state.stations.first { it.number == 1002 }
            // Three bikes from station 1002 already held; two more from 1001 go over the limit.
            state.bookings += StandInState.Booking(state.newId(), state.users.first(), station,
                station.bikes.take(3).toMutableList(), state.clock() + 900)
        }
        openStationReservation()
        reserveTwoStandardBikes()

        waitFor { shown("You have reserved too many bikes") }
        // Only the pre-made booking at 1002 remains.
        assertEquals(listOf(1002), bookings.map { it.station.number })
    }

    @Test
    fun aForeignBikeAsksForItsTermsAndIsReservedOnceAccepted() {
        // the user walks to station 1003 (standard bikes 50006 and 70001, which belongs to another
        // system), GPS on, and centres the map there
        val context = ApplicationProvider.getApplicationContext<Application>()
        // The shadow reports location as enabled, so the My location button can move the map.
        shadowOf(context.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setLocationEnabled(true)
        StandInLocation.moveTo(52.2197, 21.0186)
        // Waits for the map to have its markers before centring it on the user.
        waitFor { StandInGoogleMap.latest!!.markers.any { it.tag == 1001 } }
        app.onNodeWithContentDescription("My location").performClick()
        openStationReservation(1003, 52.2197 to 21.0186)
        reserveTwoStandardBikes()
        // The other system's bike 70001 makes the app ask for its terms before any booking is
        // made.
        waitFor { shown("Accept") }
        assertTrue(bookings.isEmpty())

        app.onNodeWithText("Accept").performClick()
        // Accepting records ROAMING_TERMS on the user and closes the prompt.
        waitFor { "ROAMING_TERMS" in started.backend.state.users.first().agreements && !shown("Accept") }
        // The steppers are not pressed again: the two bikes chosen before the prompt must still be
        // selected.
        app.onNodeWithText("Reserve").performClick()
        // Compared as sets, since the order of the booking's bikes is not fixed.
        waitFor { bookings.singleOrNull()?.bikes?.map { it.number }?.toSet() == setOf(50006, 70001) }
    }
}
