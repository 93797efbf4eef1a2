package pl.pridaria.app.feature.login

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import pl.pridaria.app.PridariaActivity
import pl.pridaria.app.StartedApp
import pl.pridaria.app.waitForText
import pl.pridaria.app.domain.data.local.DataStoreKey
import pl.pridaria.app.domain.data.local.DataStoreManager
import pl.pridaria.app.domain.user.LoginData
import pl.pridaria.app.ui.components.WebAppInterfaceValues

/** From the start, a guest on the map: the map's "Log in" (number, then PIN) and "Register". */
@RunWith(AndroidJUnit4::class)
class LoginTest {
    private val app = createAndroidComposeRule<PridariaActivity>()
    private val started = StartedApp()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(started).around(app)

    /**
     * Reads the DataStore directly rather than the UI, so it shows what a restart would find. It
     * is null when nothing is stored.
     */
    private fun storedLogin() = DataStoreManager(ApplicationProvider.getApplicationContext<Application>())
        .getObject(DataStoreKey.LoginData, LoginData.serializer())

    private fun typeNumberAndOpenPinStep(number: String) {
        app.waitForText("Log in")
        app.onNodeWithText("Log in").performClick()
        // onNode needs exactly one editable node here and fails if the number step shows more.
        app.onNode(hasSetTextAction()).performTextInput(number)
        app.onNodeWithContentDescription("Next").performClick()
        // Lets the step change settle before the caller looks at the PIN step or an error.
        app.waitForIdle()
    }

    private fun typePin(pin: String) {
        // Six digit fields; typing the whole code into the first spreads it as a paste does.
        app.onAllNodes(hasSetTextAction())[0].performTextInput(pin)
        app.onNodeWithContentDescription("Next").performClick()
    }

    @Test
    fun numberAndPinLogIn() {
        typeNumberAndOpenPinStep("500100200")
        typePin("123456")
        // back on the map, now as the logged-in user: scan to rent instead of the guest's buttons
        app.waitForText("Scan to rent")
        app.onNodeWithText("Log in").assertDoesNotExist()
        val user = started.backend.state.users.first { it.mobile == "+48500100200" }
        assertEquals(started.backend.state.keyOf(user), storedLogin()!!.loginKey)
    }

    @Test
    fun wrongPinShowsMessageAndStoresNothing() {
        typeNumberAndOpenPinStep("500100200")
        typePin("111111")
        // The wrong PIN keeps the PIN step open and stores no login.
        app.waitForText("Wrong PIN. Try again.")
        app.onNodeWithText("PIN code").assertExists()
        assertNull(storedLogin())
    }

    @Test
    fun invalidNumberIsRefusedBeforeAnyCall() {
        // Two digits are refused on the device, so the PIN step never appears and the backend is
        // not asked.
        typeNumberAndOpenPinStep("12")
        app.onNodeWithText("This phone number is not valid.").assertExists()
        app.onNodeWithText("PIN code").assertDoesNotExist()
    }

    @Test
    fun resendPinAsksTheBackend() {
        typeNumberAndOpenPinStep("500100200")
        app.onNodeWithText("Resend PIN").performClick()
        val user = started.backend.state.users.first { it.mobile == "+48500100200" }
        app.waitUntil(20_000) { user.pinRecoveries == 1 }
    }

    /**
     * Depth-first over the view tree, returning the first WebView found or null.
     */
    private fun webViewIn(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webViewIn(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun registrationPageHandsTheNumberToTheLogin() {
        app.waitForText("Register")
        app.onNodeWithText("Register").performClick()
        // the page's spinner never stops under Robolectric, so the frames are driven by hand
        app.mainClock.autoAdvance = false
        // Each round runs the pending main-thread work, then moves the compose clock one second.
        repeat(3) { shadowOf(Looper.getMainLooper()).idle(); app.mainClock.advanceTimeBy(1_000) }
        val page = shadowOf(requireNotNull(webViewIn(app.activity.window.decorView)))
        assertEquals("https://account.cityrental.example/en-US/vw/app-register", page.lastLoadedUrl)

        // the page calls its bridge off the main thread when the account is made
        Thread { (page.getJavascriptInterface("NBAndroid") as WebAppInterfaceValues).receiveValueFromJs(arrayOf("+48", "500100200")) }
            .apply { start(); join() }
        // The bridge hands its work to the main looper. Idling it for three seconds of looper time
        // runs that work before the clock goes back to automatic.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        app.mainClock.autoAdvance = true
        // The login screen comes back with the number from the bridge filled in.
        app.waitForText("500100200")
    }
}
