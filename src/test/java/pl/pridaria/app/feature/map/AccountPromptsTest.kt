package pl.pridaria.app.feature.map

import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.Lifecycle
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import pl.pridaria.api.model.UserInboxEntryType
import pl.pridaria.app.PridariaActivity
import pl.pridaria.app.StartedApp

/** Network answers come back through the main looper, so it is run while waiting for [text]. */
private fun AndroidComposeTestRule<*, *>.waitForText(text: String, also: () -> Boolean = { true }) {
    val end = System.currentTimeMillis() + 20_000
    // also() is evaluated only once the text exists, because || short-circuits. Both must hold in
    // the same pass.
    while (onAllNodesWithText(text).fetchSemanticsNodes().isEmpty() || !also()) {
        // Polls every 20 ms for up to 20 seconds, then fails with the text that never showed.
        check(System.currentTimeMillis() < end) { "timed out waiting for $text" }
        waitForIdle()
        Thread.sleep(20)
    }
}

/** From the start, logged in as the stand-in's user whose e-mail is not confirmed: the sheet on resume, and resend. */
@RunWith(AndroidJUnit4::class)
class AccountPromptsTest {
    private val app = createAndroidComposeRule<PridariaActivity>()
    /**
     * This user has its own PIN, which is passed so StartedApp can log it in.
     */
    private val started = StartedApp(loggedInMobile = "+48500100300", pin = 654321)

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(started).around(app)

    @Test
    fun notVerifiedSheetShowsOnResumeAndResendsTheLink() {
        val user = started.backend.state.users.first { it.mobile == "+48500100300" }
        app.waitForText("Confirm your e-mail address with the link we sent you.")
        app.onNodeWithText("Send the link again").performClick()
        app.waitForText("We sent the link again")
        // Exactly one e-mail entry: the resend is recorded once, not per tap or per resume.
        assertEquals(1, started.backend.state.inbox.count { it.user == user && it.type == UserInboxEntryType.EMAIL })
    }
}

/** From the start, logged in as the stand-in's first user: what each resume does. */
@RunWith(AndroidJUnit4::class)
class ResumeUpkeepTest {
    private val app = createAndroidComposeRule<PridariaActivity>()
    private val started = StartedApp(loggedInMobile = "+48500100200")

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(started).around(app)

    @Test
    fun resumeSendsTheLanguageAndShowsTheNotEnoughMoneySheetWhichOpensTheWallet() {
        val user = started.backend.state.users.first { it.mobile == "+48500100200" }
        app.waitForText("Scan to rent") { user.language == "en" }
        // Resetting the language and the credits makes the next resume send the language again and
        // see no money.
        user.language = "pl"
        user.credits = BigDecimal.ZERO
        // Going down to STARTED and back pauses and resumes the activity, which repeats the resume
        // work.
        app.activityRule.scenario.moveToState(Lifecycle.State.STARTED).moveToState(Lifecycle.State.RESUMED)
        app.waitForText("Not enough money") { user.language == "en" }
        app.onNodeWithText("Open wallet").performClick()
        // The wallet shows the zeroed credits as 0.00 zł.
        app.waitForText("0.00 zł")
    }
}
