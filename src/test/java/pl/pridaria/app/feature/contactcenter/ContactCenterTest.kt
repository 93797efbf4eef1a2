package pl.pridaria.app.feature.contactcenter

import android.app.Application
import android.content.Intent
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
import pl.pridaria.app.tap
import pl.pridaria.app.waitForText

/** From the start, logged in, through the side menu: the contact center dials the hotline the stand-in's config names. */
@RunWith(AndroidJUnit4::class)
class ContactCenterTest {
    private val app = createAndroidComposeRule<PridariaActivity>()
    private val started = StartedApp(loggedInMobile = "+48500100200")

    /**
     * started is the outer rule, so the backend and login are in place before the activity
     * launches.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(started).around(app)

    @Test
    fun callUsDialsTheConfiguredNumber() {
        app.openFromTheMenu("Contact centre")
        // the inbox entry shows once the user's brand config has arrived, the number with it
        app.waitForText("Inbox")

        app.tap("Call us")

        // nextStartedActivity is null when nothing was started, so a missing dial fails here.
        val dial = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
        // ACTION_DIAL only fills in the dialer; no call is placed.
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:+48 22 100 00 00", dial.dataString)
    }
}
