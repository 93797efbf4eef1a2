/*
 * Checks a single path with the location permission withheld. StartedApp is set up before the
 * activity launches, and the test then taps the "My location" control and expects the location
 * sheet's "Turn on" button.
 */
package pl.pridaria.app.feature.map

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import pl.pridaria.app.PridariaActivity
import pl.pridaria.app.StartedApp

/** From the start without the location permission: asking for one's location shows the location sheet. */
@RunWith(AndroidJUnit4::class)
class MapWithoutLocationTest {
    private val app = createAndroidComposeRule<PridariaActivity>()

    /**
     * The outer rule wraps the compose rule, so StartedApp is applied before PridariaActivity
     * starts and is torn down after it.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(StartedApp(locationPermission = false)).around(app)

    @Test
    fun myLocationWithoutPermissionShowsTheLocationSheet() {
        app.onNodeWithContentDescription("My location").performClick()
        app.onNodeWithText("Turn on").assertIsDisplayed()
    }
}
