package pl.pridaria.app.feature.summary

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import pl.pridaria.app.PridariaActivity
import pl.pridaria.app.StartedApp
import pl.pridaria.app.openFromTheMenu
import pl.pridaria.app.waitFor
import pl.pridaria.app.waitForText
import pl.pridaria.app.navigation.NavigationCommand

/** From the start, logged in as the stand-in's first user, who has three finished rides: summary and history. */
@RunWith(AndroidJUnit4::class)
class RideSummaryTest {
    private val app = createAndroidComposeRule<PridariaActivity>()
    private val started = StartedApp(loggedInMobile = "+48500100200")

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(started).around(app)

    private val state get() = started.backend.state

    /** The map's side menu, its ride history. */
    private fun openHistory() = app.openFromTheMenu("Ride history")

    /** Bikes rented at station 1001 and pushed into racks at station 1004 (Rondo Dmowskiego): their rentals end there. */
    private fun rideAndReturn(vararg bikes: Int) = synchronized(state) {
        val user = state.users.first { it.mobile == "+48500100200" }
        val station = state.stations.first { it.number == 1001 }
        // Every bike is rented before any is docked, so rides given together end together; first
        // throws if the bike is not at station 1001.
        bikes.forEach { bike -> state.rent(user, station.bikes.first { it.number == bike }, station) }
        bikes.forEach { started.backend.dock(1004, it) }
    }

    @Test
    fun returnedBikeOpensItsSummaryOnTheMap() {
        rideAndReturn(50002)
        app.waitForText("Ride summary")
        app.waitForText("50002 (Standard bike)")
        app.onNodeWithText("Plac Konstytucji").assertExists()
        app.onNodeWithText("Rondo Dmowskiego").assertExists()
        app.onNodeWithText("For the ride").assertExists()
        app.onNodeWithText("0.00 zł").assertExists()
    }

    @Test
    fun bikesReturnedTogetherOpenTheMultiRideSummary() {
        rideAndReturn(50002, 50003)
        app.waitForText("Your last rides")
        app.waitForText("Rondo Dmowskiego")
        // Both rides end at Rondo Dmowskiego, so the name shows twice.
        app.onAllNodesWithText("Rondo Dmowskiego").assertCountEquals(2)
    }

    @Test
    fun unknownRideShowsTheGenericErrorAndGoesBack() {
        // no screen offers a ride the backend does not know: the summary is asked for one as the
        // map asks for a returned ride's, over the map
        app.onNodeWithText("Scan to rent").assertExists()
        app.runOnUiThread { app.activity.navigator.navigate(NavigationCommand.Summary, "R999") }
        app.waitForText("Something went wrong. Please try again.")
        // After the error the summary closes by itself and the map shows again.
        waitFor { app.onAllNodesWithText("Ride summary").fetchSemanticsNodes().isEmpty() }
        app.onNodeWithText("Scan to rent").assertExists()
    }

    @Test
    fun historyListsTheUsersRidesAndATapOpensThatRidesSummary() {
        openHistory()
        app.waitForText("-1.00 zł")
        app.onNode(hasScrollAction()).performScrollToNode(hasText("-4.00 zł"))
        app.onNodeWithText("0.00 zł").assertExists()
        // on the card's text, below its map
        app.onNodeWithText("-4.00 zł", useUnmergedTree = true).performClick()
        app.waitForText("50004 (Standard bike)")
        app.onNodeWithText("Plac Zbawiciela").assertExists()
        app.onNodeWithText("Plac Konstytucji").assertExists()
        // 95 minutes on a standard bike: two hours, 1 zł and 3 zł
        app.onNodeWithText("For the ride").assertExists()
        app.onNodeWithText("+4.00 zł").assertExists()
    }

    @Test
    fun historyLoadsTheNextPageWhenScrolled() {
        val user = state.users.first { it.mobile == "+48500100200" }
        // This takes the first station.
        val (station) = state.stations
        // 35 free rides after the seeded ones: the oldest seeded ride (4 zł) is 38th, on the second page of 30
        repeat(35) { state.finishedRide(user, station.bikes.first(), station, station, state.clock() - (60 + it) * 3600L, 600) }
        openHistory()
        // Only the first page is loaded until the list is scrolled.
        app.waitForText("0.00 zł")
        app.onNode(hasScrollAction()).performScrollToNode(hasText("-4.00 zł"))
        app.onNodeWithText("-4.00 zł").assertIsDisplayed()
    }
}
