package pl.pridaria.app

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class PridariaStartTest {
    private val app = createAndroidComposeRule<PridariaActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(StartedApp(freshInstall = true)).around(app)

    @Test
    fun freshInstallOpensOnboarding() {
        app.onNodeWithText("Find a bike").assertIsDisplayed()
        repeat(5) {
            app.onRoot().performTouchInput { swipeLeft() }
            app.waitForIdle()
        }
        app.onNodeWithText("Ready to go").assertIsDisplayed()
        app.onNodeWithText("Go to map").assertIsDisplayed()
    }
}
