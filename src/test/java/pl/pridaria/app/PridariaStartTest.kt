package pl.pridaria.app

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import pl.pridaria.app.domain.data.local.DataStoreKey
import pl.pridaria.app.domain.data.local.DataStoreManager

@RunWith(AndroidJUnit4::class)
class PridariaStartTest {
    /**
     * Not annotated as a rule. It runs only as the inner rule of the chain below.
     */
    private val app = createAndroidComposeRule<PridariaActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(StartedApp(freshInstall = true)).around(app)

    @Test
    fun freshInstallOpensOnboardingWhichEndsOnTheMap() {
        app.onNodeWithText("Find a bike").assertIsDisplayed()
        // Five swipes reach the last onboarding page, "Ready to go". waitForIdle after each swipe
        // lets the pager settle before the next one.
        repeat(5) {
            app.onRoot().performTouchInput { swipeLeft() }
            app.waitForIdle()
        }
        app.onNodeWithText("Ready to go").assertIsDisplayed()
        app.onNodeWithText("Go to map").performClick()
        // Once onboarding ends, the map shows "Log in" to a user who is not logged in. The wait
        // allows up to 20 s for that screen to come up.
        app.waitUntil(20_000) { app.onAllNodesWithText("Log in").fetchSemanticsNodes().isNotEmpty() }
        // With a default of true, getFlag returns false only if false was stored, which shows that
        // finishing onboarding wrote the flag.
        assertFalse(DataStoreManager(app.activity).getFlag(DataStoreKey.ShowOnboarding, true))
    }

    @Test
    fun connectivityBarShowsWhileTheNetworkIsLost() {
        val manager = app.activity.getSystemService(ConnectivityManager::class.java)!!
        val connectivity = shadowOf(manager)
        val network = manager.activeNetwork!!
        app.onAllNodesWithText("No internet connection").assertCountEquals(0)

        // Every registered callback is told the network is gone, as Android would do. The bar can
        // only appear if the app registered such a callback.
        connectivity.networkCallbacks.forEach { it.onLost(network) }
        app.waitForIdle()
        app.onNodeWithText("No internet connection").assertIsDisplayed()

        // The INTERNET capability is set before onAvailable is sent, so any capability check the
        // app makes at that moment sees an internet connection.
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        connectivity.setNetworkCapabilities(network, internet)
        connectivity.networkCallbacks.forEach { it.onAvailable(network) }
        app.waitForIdle()
        app.onAllNodesWithText("No internet connection").assertCountEquals(0)
    }
}
