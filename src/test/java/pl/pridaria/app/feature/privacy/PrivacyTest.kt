package pl.pridaria.app.feature.privacy

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import pl.pridaria.app.PridariaActivity
import pl.pridaria.app.StartedApp
import pl.pridaria.app.openFromTheMenu
import pl.pridaria.app.tap
import pl.pridaria.app.waitForText

/** From the start, logged in, through the side menu: the privacy screen's links and the marketing-consents page. */
@RunWith(AndroidJUnit4::class)
class PrivacyTest {
    /**
     * The activity rule is built here, but it launches only when the chain below reaches it.
     */
    private val app = createAndroidComposeRule<PridariaActivity>()
    private val started = StartedApp(loggedInMobile = "+48500100200")

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(started).around(app)

    private fun openPrivacy() {
        app.openFromTheMenu("Settings")
        // the consents entry shows once the user's brand config has arrived
        app.waitForText("Marketing consents")
    }

    @Test
    fun termsOpenInTheBrowserAtTheConfiguredAddress() {
        openPrivacy()
        app.tap("Terms and price list")
        val host = shadowOf(ApplicationProvider.getApplicationContext<Application>())
        // the address comes from the stand-in's config; its answer reaches the main looper
        // past the map's permission requests
        var opened: Intent? = null
        app.waitUntil(20_000) {
            // Idling the main looper on each poll lets the posted config answer run and start the
            // browser.
            shadowOf(Looper.getMainLooper()).idle()
            // nextStartedActivity removes each intent it returns, and the sequence stops at the
            // first null.
            opened = generateSequence { host.nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW }
            opened != null
        }
        assertEquals("https://bikeshare.example/vw/terms", opened!!.dataString)
    }

    @Test
    fun consentsPageLoadsWithTheLoginKey() {
        openPrivacy()
        // single() throws unless exactly one login key exists, so a second login would fail here.
        val loginKey = started.backend.state.loginKeys.keys.single()
        // the page's spinner never stops under Robolectric, so the frames are driven by hand
        app.mainClock.autoAdvance = false
        app.onNodeWithText("Marketing consents").performClick()
        app.mainClock.advanceTimeBy(1_000)

        // The consents page lives in a View, not in the compose tree, so it is found by walking
        // the window's views.
        val webView = requireNotNull(findWebView(app.activity.window.decorView))
        assertEquals("https://account.bikeshare.example/en-US/vw/app-agreements?loginkey=$loginKey",
            shadowOf(webView).lastLoadedUrl)
    }

    /**
     * This is a depth-first search that returns the first WebView found, or null if there is none.
     */
    private fun findWebView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findWebView(view.getChildAt(it)) }
        else -> null
    }
}
