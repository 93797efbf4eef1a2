package pl.pridaria.app.feature.login

import android.app.Application
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import pl.pridaria.app.PridariaActivity
import pl.pridaria.app.StartedApp
import pl.pridaria.app.domain.data.local.DataStoreKey
import pl.pridaria.app.domain.data.local.DataStoreManager
import pl.pridaria.app.domain.user.LoginData
import pl.pridaria.app.feature.login.data.LoginScreenData
import pl.pridaria.app.navigation.NavigationCommand

/** Login from the start: the navigator opens it as the map's login button does; number, then PIN. */
@RunWith(AndroidJUnit4::class)
class LoginTest {
    private val app = createAndroidComposeRule<PridariaActivity>()
    // Fresh install: the app opens on onboarding, not on the map, which is not joined yet (issue 7).
    private val started = StartedApp(freshInstall = true)

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(started).around(app)

    private fun storedLogin() = DataStoreManager(ApplicationProvider.getApplicationContext<Application>())
        .getObject(DataStoreKey.LoginData, LoginData.serializer())

    private fun typeNumberAndOpenPinStep(number: String) {
        app.runOnUiThread { app.activity.navigator.navigate(NavigationCommand.Login, LoginScreenData()) }
        app.onNode(hasSetTextAction()).performTextInput(number)
        app.onNodeWithContentDescription("Next").performClick()
        app.waitForIdle()
    }

    private fun typePin(pin: String) {
        // Six digit fields; typing the whole code into the first spreads it as a paste does.
        app.onAllNodes(hasSetTextAction())[0].performTextInput(pin)
        app.onNodeWithContentDescription("Next").performClick()
    }

    private fun waitForText(text: String) =
        app.waitUntil(10_000) { app.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun numberAndPinLogIn() {
        typeNumberAndOpenPinStep("500100200")
        typePin("123456")
        // The map is the next screen; what is asserted is the login stored before going there.
        app.waitUntil(10_000) { storedLogin() != null }
        val user = started.backend.state.users.first { it.mobile == "+48500100200" }
        assertEquals(started.backend.state.keyOf(user), storedLogin()!!.loginKey)
    }

    @Test
    fun wrongPinShowsMessageAndStoresNothing() {
        typeNumberAndOpenPinStep("500100200")
        typePin("111111")
        waitForText("Wrong PIN. Try again.")
        app.onNodeWithText("PIN code").assertExists()
        assertNull(storedLogin())
    }

    @Test
    fun invalidNumberIsRefusedBeforeAnyCall() {
        typeNumberAndOpenPinStep("12")
        app.onNodeWithText("This phone number is not valid.").assertExists()
        app.onNodeWithText("PIN code").assertDoesNotExist()
    }

    @Test
    fun resendPinAsksTheBackend() {
        typeNumberAndOpenPinStep("500100200")
        app.onNodeWithText("Resend PIN").performClick()
        val user = started.backend.state.users.first { it.mobile == "+48500100200" }
        app.waitUntil(10_000) { user.pinRecoveries == 1 }
    }
}
