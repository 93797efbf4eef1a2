/*
 * Launches PridariaActivity with a VIEW intent, then hands the running activity a second one
 * through onNewIntent. Each time it checks that the activity starts a VIEW intent for the same
 * address. The result is read from Robolectric's record of started activities, which returns
 * starts oldest first.
 */
package pl.pridaria.app

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.test.platform.app.InstrumentationRegistry
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** A VIEW intent that starts the activity, or reaches it running, is opened in the browser. */
@RunWith(AndroidJUnit4::class)
class IncomingLinkTest {
    /**
     * A fresh install: the onboarding flag is left unset before the activity starts.
     */
    @get:Rule
    val started = StartedApp(freshInstall = true)

    private val context = ApplicationProvider.getApplicationContext<Application>()

    /**
     * setClass aims the intent at the activity itself, so no intent filter has to match the
     * address.
     */
    private fun link(address: String) =
        Intent(Intent.ACTION_VIEW, Uri.parse(address)).setClass(context, PridariaActivity::class.java)

    private fun assertOpened(address: String) {
        // nextStartedActivity takes and removes the oldest recorded start. Each assertOpened
        // therefore consumes one start, in the order the activity made them.
        val opened = shadowOf(context).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(address, opened.dataString)
    }

    @Test
    fun viewIntentOpensItsAddress() {
        ActivityScenario.launch<PridariaActivity>(link("https://bikeshare.example/promo")).use { scenario ->
            assertOpened("https://bikeshare.example/promo")

            scenario.onActivity {
                InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(it, link("https://bikeshare.example/vw/news"))
            }
            assertOpened("https://bikeshare.example/vw/news")
        }
    }
}
