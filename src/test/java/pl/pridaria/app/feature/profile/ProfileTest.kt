package pl.pridaria.app.feature.profile

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.hasSetTextAction
import androidx.test.core.app.ApplicationProvider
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
import pl.pridaria.app.noLoader
import pl.pridaria.app.openFromTheMenu
import pl.pridaria.app.tap
import pl.pridaria.app.waitFor
import pl.pridaria.app.waitForText
import pl.pridaria.app.domain.data.local.DataStoreKey
import pl.pridaria.app.domain.data.local.DataStoreManager
import pl.pridaria.app.domain.user.LoginData
import stubs.maps.StandInGoogleMap

/** From the start, logged in as the stand-in's first user: the map's side menu, the profile and its editing screens. */
@RunWith(AndroidJUnit4::class)
class ProfileTest {
    private val app = createAndroidComposeRule<PridariaActivity>()
    private val started = StartedApp(loggedInMobile = "+48500100200")

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(started).around(app)

    /**
     * The getter looks up the user again on every read, so assertions see changes the app has made
     * to the backend. first throws if no user has this mobile.
     */
    private val user get() = started.backend.state.users.first { it.mobile == "+48500100200" }

    /**
     * Reads the login the app persisted under DataStoreKey.LoginData. The logout tests expect null
     * here once the app has cleared it.
     */
    private fun storedLogin() = DataStoreManager(ApplicationProvider.getApplicationContext<Application>())
        .getObject(DataStoreKey.LoginData, LoginData.serializer())

    /**
     * Waiting for the given text also confirms that the backend's user data has reached the
     * screen.
     */
    private fun openProfileOf(name: String) {
        app.openFromTheMenu("Profile")
        app.waitForText(name)
    }

    /**
     * The edit screen must show exactly one editable field, or onNode fails.
     * performTextReplacement overwrites the field's content instead of appending to it, and
     * waitForIdle lets the save's validation or call settle before the caller asserts.
     */
    private fun enterAndSave(text: String) {
        waitFor { app.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        app.onNode(hasSetTextAction()).performTextReplacement(text)
        app.onNodeWithText("Save").performClick()
        app.waitForIdle()
    }

    @Test
    fun wrongEmailIsRefusedAndNotSent() {
        openProfileOf("anna.nowak@example.com")
        app.tap("anna.nowak@example.com")
        // An address with no domain part: the error must show and the backend email must keep its
        // seeded value.
        enterAndSave("anna.nowak@")
        app.onNodeWithText("Incorrect e-mail address").assertIsDisplayed()
        assertEquals("anna.nowak@example.com", user.email)
    }

    @Test
    fun peselWithWrongChecksumIsRefusedAndNotSent() {
        openProfileOf("Add PESEL")
        app.tap("Add PESEL")
        // The test expects the app to refuse this number. user.pesel staying as seeded proves
        // nothing was sent.
        enterAndSave("44051401358")
        app.onNodeWithText("Incorrect PESEL number").assertIsDisplayed()
        assertEquals("", user.pesel)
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
        app.tap("anna.nowak@example.com")
        enterAndSave("anna@example.org")
        // The save's call is asynchronous, so the backend is polled for up to 20 s. The "Phone
        // number" label then marks the return to the profile.
        app.waitUntil(20_000) { user.email == "anna@example.org" }
        app.waitForText("Phone number")
        app.onNodeWithText("anna@example.org").assertIsDisplayed()
    }

    /** What the app asked the browser to open, past the map's permission requests. */
    private fun browserPage(): Intent? =
        generateSequence { shadowOf(app.activity).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW }

    @Test
    fun deleteAccountOpensTheClosingPageWithTheBackendsToken() {
        openProfileOf("Anna Nowak")
        app.tap("Delete account")
        var page: Intent? = null
        // Idling the main looper inside the wait delivers the backend's answer. browserPage drains
        // started intents, so the permission requests made earlier are passed over.
        app.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); page = browserPage(); page != null }
        // The URL is the failure message. The trailing "&" requires another query parameter to
        // follow the token.
        assertTrue(page!!.dataString, page!!.dataString!!.contains("/close?token=${user.closeToken}&"))
    }

    @Test
    fun deleteAccountAfterTheClosingSaysTheRequestWasMade() {
        // Set before the profile loads, so the app sees the close process as finished and shows a
        // message instead of opening a page.
        user.closeProcessFinished = true
        openProfileOf("Anna Nowak")
        app.tap("Delete account")
        app.waitForText("You have already asked to delete your account.")
        // browserPage consumes every recorded intent, so null means no ACTION_VIEW was started at
        // all.
        assertNull(browserPage())
    }

    @Test
    fun logoutClearsTheStoredLoginAndTheMapShowsAGuest() {
        openProfileOf("Anna Nowak")
        app.tap("Log out")
        app.waitForText("Log in")
        // After logout the stored login must be gone, not just hidden.
        assertNull(storedLogin())
        // the guest map shows the stations again, as after a fresh start
        waitFor { StandInGoogleMap.latest!!.markers.mapNotNull { it.tag as? Int }.filter { it > 1000 }.toSet().size == 4 }
    }

    @Test
    fun backendsNoUserAnswerLogsOut() {
        // Waiting for the menu and for no loader lets the start-up calls finish before the login
        // keys are removed.
        waitFor { app.onAllNodesWithContentDescription("Menu").fetchSemanticsNodes().isNotEmpty() && app.noLoader() }
        // the backend no longer knows the user's login key: the profile's call is answered "no user"
        synchronized(started.backend.state) { started.backend.state.loginKeys.clear() }
        app.openFromTheMenu("Profile")
        // The profile's call is answered "no user", and the app is expected to fall back to the
        // logged-out map and clear the stored login.
        app.waitForText("Log in")
        assertNull(storedLogin())
    }
}
