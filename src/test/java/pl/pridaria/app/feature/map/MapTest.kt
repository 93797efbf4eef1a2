package pl.pridaria.app.feature.map

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import pl.pridaria.app.PridariaActivity
import pl.pridaria.app.StartedApp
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
        while (!runCatching(condition).getOrDefault(false)) {
            check(System.currentTimeMillis() < end) { "timed out: markers ${StandInGoogleMap.latest?.markers?.map { it.tag }}" }
            app.waitForIdle()
            Thread.sleep(20)
        }
    }

    private fun stationMarkers() = map.markers.mapNotNull { it.tag as? Int }.filter { it > 1000 }.toSet()

    @Test
    fun mapShowsTheStandInsStationsAroundTheUser() {
        eventually { stationMarkers() == setOf(1001, 1002, 1003, 1004) }
        assertEquals(17.5f, map.camera.zoom)
        assertTrue(map.markers.first { it.tag == 1001 }.isVisible)
        assertEquals(1, map.polygons.size)
    }

    @Test
    fun tappedStationShowsItsDetailsAndTheWalkingRoute() {
        eventually { stationMarkers().size == 4 }
        app.runOnUiThread { map.clickMarkerAt(52.2222, 21.0146) }
        eventually { app.onAllNodesWithText("Plac Konstytucji").fetchSemanticsNodes().isNotEmpty() }
        eventually { map.polylines.size == 1 }
        val route = map.polylines.single().options.points
        assertEquals(52.2228, route.first().latitude, 1e-6)
        assertEquals(52.2222, route.last().latitude, 1e-6)
    }
}
