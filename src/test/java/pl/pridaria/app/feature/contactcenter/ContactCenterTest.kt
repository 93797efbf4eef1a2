package pl.pridaria.app.feature.contactcenter

import android.app.Application
import android.content.Intent
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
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

/** From the start, logged in, through the side menu: the contact center dials the hotline the stand-in's config names. */
@RunWith(AndroidJUnit4::class)
class ContactCenterTest {
    private val app = createAndroidComposeRule<PridariaActivity>()
    private val started = StartedApp(loggedInMobile = "+48500100200")

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(started).around(app)

    @Test
    fun callUsDialsTheConfiguredNumber() {
        app.onNodeWithContentDescription("Menu").performClick()
        app.onNodeWithText("Contact centre").performClick()
        // the inbox entry shows once the user's brand config has arrived, the number with it
        app.waitUntil(5_000) { app.onAllNodesWithText("Inbox").fetchSemanticsNodes().isNotEmpty() }

        app.onNodeWithText("Call us").performClick()

        val dial = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:+48 22 100 00 00", dial.dataString)
    }
}
