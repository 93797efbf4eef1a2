package pl.pridaria.app.feature.profile

import android.os.Looper
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.hasSetTextAction
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import pl.pridaria.app.PridariaActivity
import pl.pridaria.app.StartedApp
import pl.pridaria.app.navigation.NavigationCommand

/** From the start, logged in as the stand-in's first user: the profile and its editing screens. */
@RunWith(AndroidJUnit4::class)
class ProfileTest {
    private val app = createAndroidComposeRule<PridariaActivity>()
    private val started = StartedApp(freshInstall = true, loggedInMobile = "+48500100200")

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(started).around(app)

    private val user get() = started.backend.state.users.first { it.mobile == "+48500100200" }

    private fun <T> open(command: NavigationCommand<T>, value: T) {
        app.runOnUiThread { app.activity.navigator.navigate(command, value) }
        app.waitForIdle()
    }

    private fun enterAndSave(text: String) {
        app.waitUntil(5_000) { app.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        app.onNode(hasSetTextAction()).performTextReplacement(text)
        app.onNodeWithText("Save").performClick()
        app.waitForIdle()
    }

    @Test
    fun wrongEmailIsRefusedAndNotSent() {
        open(NavigationCommand.EmailEditing, user.email)
        enterAndSave("anna.nowak@")
        app.onNodeWithText("Incorrect e-mail address").assertIsDisplayed()
        assertEquals("anna.nowak@example.com", user.email)
    }

    @Test
    fun peselWithWrongChecksumIsRefusedAndNotSent() {
        open(NavigationCommand.PeselEditing, "")
        enterAndSave("44051401358")
        app.onNodeWithText("Incorrect PESEL number").assertIsDisplayed()
        assertEquals("", user.pesel)
    }

    private fun openProfileOf(name: String) {
        app.runOnUiThread { app.activity.navigator.navigate(NavigationCommand.Profile) }
        app.waitUntil(5_000) { app.onAllNodesWithText(name).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun profileShowsTheBackendsUser() {
        openProfileOf("Anna Nowak")
        app.onNodeWithText("+48500100200").assertIsDisplayed()
        app.onNodeWithText("anna.nowak@example.com").assertIsDisplayed()
    }

    @Test
    fun editedEmailReachesTheBackendAndComesBackToTheProfile() {
        openProfileOf("Anna Nowak")
        app.onNodeWithText("anna.nowak@example.com").performClick()
        app.waitForIdle()
        enterAndSave("anna@example.org")
        app.waitUntil(5_000) { user.email == "anna@example.org" }
        app.waitUntil(5_000) { app.onAllNodesWithText("Phone number").fetchSemanticsNodes().isNotEmpty() }
        app.onNodeWithText("anna@example.org").assertIsDisplayed()
    }

    @Test
    fun deleteAccountOpensTheClosingPageWithTheBackendsToken() {
        openProfileOf("Anna Nowak")
        app.onNodeWithText("Delete account").performScrollTo().performClick()
        val started = shadowOf(app.activity)
        app.waitUntil(5_000) { shadowOf(Looper.getMainLooper()).idle(); started.peekNextStartedActivity() != null }
        val page = started.nextStartedActivity.data.toString()
        assertTrue(page, page.contains("/close?token=${user.closeToken}&"))
    }

    @Test
    fun deleteAccountAfterTheClosingSaysTheRequestWasMade() {
        user.closeProcessFinished = true
        openProfileOf("Anna Nowak")
        app.onNodeWithText("Delete account").performScrollTo().performClick()
        app.waitUntil(5_000) { app.onAllNodesWithText("You have already asked to delete your account.").fetchSemanticsNodes().isNotEmpty() }
        assertNull(shadowOf(app.activity).nextStartedActivity)
    }
}
