package pl.pridaria.app.feature.map

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import pl.pridaria.app.PridariaActivity
import pl.pridaria.app.StartedApp
import stubs.location.StandInLocation
import stubs.maps.StandInGoogleMap

/** From the start (onboarding shown, the device beside the seeded stations): the map's jobs. */
@RunWith(AndroidJUnit4::class)
class MapTest {
    private val app = createAndroidComposeRule<PridariaActivity>()
    private val started = StartedApp(loggedInMobile = "+48500100200")

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(started).around(app)

    private val map get() = requireNotNull(StandInGoogleMap.latest)

    /** Network answers come back through the main looper, so it is run while waiting. */
    private fun eventually(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        // runCatching counts a condition that throws, such as no map yet, as false and keeps
        // waiting.
        while (!runCatching(condition).getOrDefault(false)) {
            // On timeout the message lists the marker tags shown so far, to show which stations
            // were missing.
            check(System.currentTimeMillis() < end) { "timed out: markers ${StandInGoogleMap.latest?.markers?.map { it.tag }}" }
            app.waitForIdle()
            Thread.sleep(20)
        }
    }

    /**
     * Station markers carry an Int tag above 1000. Other tags are dropped, and the result is a
     * set, so the order of markers does not matter.
     */
    private fun stationMarkers() = map.markers.mapNotNull { it.tag as? Int }.filter { it > 1000 }.toSet()

    @Test
    fun mapShowsTheStandInsStationsAroundTheUser() {
        eventually { stationMarkers() == setOf(1001, 1002, 1003, 1004) }
        // The exact zoom the map uses when centring on the user.
        assertEquals(17.5f, map.camera.zoom)
        assertTrue(map.markers.first { it.tag == 1001 }.isVisible)
        assertEquals(1, map.polygons.size)
    }

    @Test
    fun tappedStationShowsItsDetailsAndTheWalkingRoute() {
        eventually { stationMarkers().size == 4 }
        app.runOnUiThread { map.clickMarkerAt(52.2222, 21.0146) }
        eventually { app.onAllNodesWithText("Plac Konstytucji").fetchSemanticsNodes().isNotEmpty() }
        // the station's bikes of its first type (standard) in the seed
        eventually { app.onAllNodesWithText("50001").fetchSemanticsNodes().isNotEmpty() }
        eventually { map.polylines.size == 1 }
        val route = map.polylines.single().options.points
        // The route starts at latitude 52.2228 and ends at the tapped station's 52.2222, each
        // within 1e-6.
        assertEquals(52.2228, route.first().latitude, 1e-6)
        assertEquals(52.2222, route.last().latitude, 1e-6)
    }

    /** Station 1004 holds a standard bike only, the others bikes of both types. */
    @Test
    fun aFilterHidesTheBikesOfOneType() {
        eventually { stationMarkers().size == 4 }
        app.onNodeWithContentDescription("Filters").performClick()
        app.onNodeWithText("Electric bikes").performClick()
        // The Filter button can sit below the visible part of the sheet, so it is scrolled into
        // view before the tap.
        app.onNodeWithText("Filter").performScrollTo().performClick()
        // Station 1004, the only one without an electric bike, drops out.
        eventually { stationMarkers() == setOf(1001, 1002, 1003) }
    }

    @Test
    fun legendOpensAndMyLocationCentresOnTheUser() {
        eventually { stationMarkers().size == 4 }
        // Moves the device before the legend opens, so the location flow has time to carry the
        // move.
        StandInLocation.moveTo(52.2196, 21.0117)
        app.onNodeWithContentDescription("Legend").performClick()
        app.onNodeWithText("Electric bikes may be returned anywhere inside the zone.").assertIsDisplayed()
        // the move reaches the app through its location flow; the user taps again until it has
        eventually {
            app.onNodeWithContentDescription("My location").performClick()
            // The loop taps again until the camera target reaches the new latitude within 1e-6.
            Math.abs(map.camera.target.latitude - 52.2196) < 1e-6
        }
    }
}
