package pl.pridaria.app.feature.summary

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
import pl.pridaria.app.navigation.NavigationCommand

/** From the start, logged in as the stand-in's first user, who has three finished rides: summary and history. */
@RunWith(AndroidJUnit4::class)
class RideSummaryTest {
    private val app = createAndroidComposeRule<PridariaActivity>()
    private val started = StartedApp(freshInstall = true, loggedInMobile = "+48500100200")

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(started).around(app)

    private fun <T> open(command: NavigationCommand<T>, value: T? = null) {
        app.runOnUiThread { app.activity.navigator.navigate(command, value) }
        app.waitForIdle()
    }

    private fun waitForText(text: String) =
        app.waitUntil(5_000) { app.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun summaryShowsThePriceAndPlacesOfTheRide() {
        val ride = started.backend.state.rentals.first { it.bike.number == 50001 }
        open(NavigationCommand.Summary, ride.id)
        waitForText("Plac Konstytucji")
        app.onNodeWithText("Politechnika").assertExists()
        // 45 minutes on a standard bike: the first hour, 1 zł
        app.onNodeWithText("For the ride").assertExists()
        app.onNodeWithText("+1.00 zł").assertExists()
    }

    @Test
    fun unknownRideShowsTheGenericErrorAndGoesBack() {
        open(NavigationCommand.Summary, "R999")
        waitForText("Something went wrong. Please try again.")
        app.waitUntil(5_000) { app.onAllNodesWithText("Ride summary").fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun historyListsTheUsersRidesAndATapOpensThatRidesSummary() {
        open(NavigationCommand.History)
        waitForText("-1.00 zł")
        app.onNode(hasScrollAction()).performScrollToNode(hasText("-4.00 zł"))
        app.onNodeWithText("0.00 zł").assertExists()
        // on the card's text, below its map
        app.onNodeWithText("-4.00 zł", useUnmergedTree = true).performClick()
        waitForText("50004 (Standard bike)")
    }

    @Test
    fun historyLoadsTheNextPageWhenScrolled() {
        val state = started.backend.state
        val user = state.users.first { it.mobile == "+48500100200" }
        val (station) = state.stations
        // 35 free rides after the seeded ones: the oldest seeded ride (4 zł) is 38th, on the second page of 30
        repeat(35) { state.finishedRide(user, station.bikes.first(), station, station, state.clock() - (60 + it) * 3600L, 600) }
        open(NavigationCommand.History)
        waitForText("0.00 zł")
        app.onNode(hasScrollAction()).performScrollToNode(hasText("-4.00 zł"))
        app.onNodeWithText("-4.00 zł").assertIsDisplayed()
    }
}
