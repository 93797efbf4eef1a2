package pl.pridaria.app.feature.cards

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import pl.pridaria.app.PridariaActivity
import pl.pridaria.app.StartedApp
import pl.pridaria.app.openFromTheMenu
import pl.pridaria.app.waitForText
import pl.pridaria.app.navigation.NavigationCommand

/** From the start, logged in, the stand-in's config switching the cards on: each card's page from the profile. */
@RunWith(AndroidJUnit4::class)
class PartnerCardsTest {
    private val app = createAndroidComposeRule<PridariaActivity>()
    private val started = StartedApp(loggedInMobile = "+48500100200")

    /**
     * started is the outer rule, so the backend and its logged-in user exist before the activity
     * launches.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(started).around(app)

    /** From the map's side menu to the profile; taps the row (or, with no row, navigates), checks the page's address, goes back to the profile. */
    private fun opens(row: String?, address: String, command: NavigationCommand<Unit>? = null) {
        app.openFromTheMenu("Profile")
        app.waitForText(row ?: "Metropolitan card")
        // single() fails the test unless exactly one login key exists. The expected address
        // carries that key in place of KEY.
        val loginKey = started.backend.state.loginKeys.keys.single()
        if (row != null) app.onNodeWithText(row).performScrollTo()
        app.waitForIdle()
        // the page's spinner never stops under Robolectric, so the frames are driven by hand
        app.mainClock.autoAdvance = false
        if (row != null) app.onNodeWithText(row).performClick()
        else app.runOnUiThread { app.activity.navigator.navigate(command!!) }
        frames()

        val webView = requireNotNull(findWebView(app.activity.window.decorView))
        assertEquals(address.replace("KEY", loginKey), shadowOf(webView).lastLoadedUrl)

        app.runOnUiThread { app.activity.onBackPressedDispatcher.onBackPressed() }
        frames()
        // Back must remove the page's WebView, not just cover it.
        assertNull(findWebView(app.activity.window.decorView))
        // The clock is handed back before waiting for the profile. While it is stopped, only
        // frames() moves it.
        app.mainClock.autoAdvance = true
        app.waitForText("Anna Nowak")
    }

    /**
     * Three rounds of looper idle plus one second of clock each, so about three seconds of page
     * time.
     */
    private fun frames() {
        repeat(3) { shadowOf(Looper.getMainLooper()).idle(); app.mainClock.advanceTimeBy(1_000) }
    }

    /**
     * Searches depth-first and returns the first WebView under view, or null when there is none.
     */
    private fun findWebView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findWebView(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun rfidCard() = opens("Manage RFID card", "https://account.bikeshare.example/en-US/vw/rfid?loginkey=KEY")

    @Test
    fun metropolitanCard() = opens("Metropolitan card", "https://account.rental.example/en-US/zz/metrocard?loginkey=KEY")

    @Test
    fun kolobrzegCard() = opens("Kołobrzeg resident card", "https://account.example/en-US/vw/kolobrzegrc?loginkey=KEY")

    @Test
    fun koszalinCard() = opens("Koszalin resident card", "https://account.example/en-US/vw/krc?loginkey=KEY")

    @Test
    fun migawkaCard() = opens("Migawka card", "https://account.rental.example/en-US/vw/migawka?loginkey=KEY")

    @Test
    fun lodzCard() = opens("Łódź resident card", "https://account.bikerental.example/en-US/vw/lodzrc?loginkey=KEY")

    /** The profile has no row for it; its screen is reached through the navigator. */
    @Test
    fun kolejeSlaskie() = opens(null, "https://account.rental.example/en-US/zz/kolejeslaskie?loginkey=KEY",
        NavigationCommand.KolejeSlaskie)
}
