package pl.pridaria.app.feature.drawer

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.junit4.createAndroidComposeRule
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

/** From the start, logged in: the side menu's info links open the browser at the stand-in config's address. */
@RunWith(AndroidJUnit4::class)
class SideMenuLinksTest {
    private val app = createAndroidComposeRule<PridariaActivity>()
    private val started = StartedApp(loggedInMobile = "+48500100200")

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(started).around(app)

    @Test
    fun pricingOpensInTheBrowserAtTheConfiguredAddress() {
        app.openFromTheMenu("Price list")

        val host = shadowOf(ApplicationProvider.getApplicationContext<Application>())
        // past the map's permission requests
        var opened: Intent? = null
        // Each pass idles the main looper so pending launches happen. It then pops started intents
        // until one is ACTION_VIEW, dropping the others, and gives up after 20 seconds.
        app.waitUntil(20_000) {
            shadowOf(Looper.getMainLooper()).idle()
            // generateSequence stops at the first null, so an empty queue ends the pass without a
            // match.
            opened = generateSequence { host.nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW }
            opened != null
        }
        assertEquals("https://bikeshare.example/vw/pricing", opened!!.dataString)
    }
}
