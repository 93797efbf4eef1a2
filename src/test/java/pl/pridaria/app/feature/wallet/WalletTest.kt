/*
 * Drives the wallet screens through the running activity against the test backend and checks what
 * they show and what they change there. Each test first seeds or reads the backend state through
 * `started.backend.state`, then opens a screen through the side menu or a wallet button, waits for
 * text, and asserts on the UI or on the user's credits. `StartedApp` must wrap the activity rule,
 * so the backend and login exist before the activity launches. The top-up and subscription tests
 * look for the WebView in the view tree and read what Robolectric recorded as loaded into it.
 */
package pl.pridaria.app.feature.wallet

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import pl.pridaria.api.model.UserTransactionType
import pl.pridaria.app.PridariaActivity
import pl.pridaria.app.StartedApp
import pl.pridaria.app.noLoader
import pl.pridaria.app.openFromTheMenu
import pl.pridaria.app.waitFor
import pl.pridaria.app.waitForText

/** From the start, logged in as the stand-in's first user: the map's side menu, the wallet, its history, voucher, top-up and subscription. */
@RunWith(AndroidJUnit4::class)
class WalletTest {
    /**
     * Created per test instance; it launches the activity only once the outer `started` rule has
     * run.
     */
    private val app = createAndroidComposeRule<PridariaActivity>()
    private val started = StartedApp(loggedInMobile = "+48500100200")

    /**
     * The chain puts `started` outside `app`, so the backend is up before the activity starts and
     * is torn down after it closes.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(started).around(app)

    /**
     * A getter, so every read sees the backend's current state, such as credits changed by the
     * app; `first` throws if no user has this mobile.
     */
    private val user get() = started.backend.state.users.first { it.mobile == "+48500100200" }

    /** The map's side menu, then its "Wallet" item. */
    private fun openWallet() = app.openFromTheMenu("Wallet")

    /** A button of the wallet: "Top up", "Voucher", "Subscription"; tapped once no loader covers the screen. */
    private fun openFromWallet(button: String) {
        openWallet()
        // The button must appear in the semantics tree and `noLoader()` must hold before the click
        // is made.
        waitFor { app.onAllNodesWithContentDescription(button).fetchSemanticsNodes().isNotEmpty() && app.noLoader() }
        app.onNodeWithContentDescription(button).performClick()
    }

    /**
     * Each amount is credited in the order given, so the last one is the newest transaction;
     * `BigDecimal(String)` throws on text that is not a number.
     */
    private fun topUps(vararg amounts: String) = amounts.forEach {
        started.backend.state.credit(user, UserTransactionType.CREDIT, BigDecimal(it), "Top-up by transfer")
    }

    @Test
    fun walletShowsTheBalanceAndTheLastThreeTransactions() {
        // The balance checked below is 25.00 plus these four, 1.11 + 2.22 + 3.33 + 4.44 = 11.10,
        // giving 36.10.
        topUps("1.11", "2.22", "3.33", "4.44")
        openWallet()
        app.waitForText("36.10 zł")
        // Only the three newest show, newest first, so the oldest, 1.11, must be absent.
        listOf("4.44 zł", "3.33 zł", "2.22 zł").forEach { app.onNodeWithText(it).assertExists() }
        assertTrue(app.onAllNodesWithText("1.11 zł").fetchSemanticsNodes().isEmpty())
    }

    @Test
    fun walletReloadsWhenTheUserComesBackToIt() {
        openWallet()
        app.waitForText("25.00 zł")
        // The wallet is left for the voucher screen before the balance changes, so the later 30.00
        // can only come from reloading.
        app.onNodeWithContentDescription("Voucher").performClick()
        app.waitForText("Voucher code")
        topUps("5.00")
        // 25.00 + 5.00 = 30.00 appears only if the wallet fetches again on returning; the back
        // press is sent on the UI thread.
        app.runOnUiThread { app.activity.onBackPressedDispatcher.onBackPressed() }
        app.waitForText("30.00 zł")
    }

    @Test
    fun transactionHistoryOpensATransactionsDetails() {
        topUps("1.11", "2.22", "3.33", "4.44")
        openWallet()
        app.waitForText("Show all transactions")
        // The link is scrolled into view first, since clicking a node outside the visible area of
        // a scrolling list can fail.
        app.onNodeWithText("Show all transactions").performScrollTo().performClick()
        // 1.11 is the oldest of four and is only listed in the full history, not in the wallet's
        // last three.
        app.waitForText("1.11 zł")
        app.onNodeWithText("1.11 zł").performClick()
        app.waitForText("Transaction details")
        app.onNodeWithText("Completed").assertExists()
    }

    private fun redeem(code: String) {
        openFromWallet("Voucher")
        app.waitForText("Voucher code")
        // `onNode` fails unless exactly one node matches, so the voucher screen is expected to
        // have a single editable field.
        app.onNode(hasSetTextAction()).performTextInput(code)
        // Requiring a click action picks the button rather than some other text that reads the
        // same.
        app.onNode(hasText("Activate voucher") and hasClickAction()).performClick()
    }

    @Test
    fun knownVoucherRaisesTheBalanceAndShowsItsSummary() {
        redeem("WIOSNA10")
        app.waitForText("Voucher redeemed")
        app.onNodeWithText("Spring voucher, once per account").assertExists()
        // A code the backend knows adds 10.00 to the starting 25.00.
        assertEquals(BigDecimal("35.00"), user.credits)
    }

    @Test
    fun unknownVoucherShowsTheIncorrectVoucherMessage() {
        redeem("LATO20")
        app.waitForText("Incorrect voucher code")
        // An unknown code leaves the starting balance untouched.
        assertEquals(BigDecimal("25.00"), user.credits)
    }

    /**
     * Depth-first search of the view tree; returns the first WebView met, or null when the tree
     * has none.
     */
    private fun webViewIn(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webViewIn(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun topUpLoadsTheStandInsPaymentForm() {
        openFromWallet("Top up")
        // Polls for up to 20 seconds until a WebView exists and Robolectric has recorded HTML
        // loaded into it as data.
        app.waitUntil(20_000) {
            webViewIn(app.activity.window.decorView)?.let { shadowOf(it).lastLoadData } != null
        }
        // The form arrives as loaded HTML, not as a URL, so its text is read back from the
        // shadow's last loaded data.
        val form = shadowOf(webViewIn(app.activity.window.decorView)!!).lastLoadData.data
        // The form text is passed as the assertion message, so a failure prints the whole form.
        assertTrue(form, form.contains("action=\"${started.backend.url}stand-in/pay\" method=\"get\""))
        // The form must carry the user's login key from the backend as a field value.
        assertTrue(form, form.contains("value=\"${started.backend.state.keyOf(user)}\""))
    }

    @Test
    fun subscriptionButtonOpensTheSubscriptionPage() {
        openFromWallet("Subscription")
        // Unlike top-up, this page is loaded by URL, so the wait is on `lastLoadedUrl`.
        app.waitUntil(20_000) { webViewIn(app.activity.window.decorView)?.let { shadowOf(it).lastLoadedUrl } != null }
        assertEquals("https://account.rental.example/en-US/zz/subscription?loginkey=${started.backend.state.keyOf(user)}",
            shadowOf(webViewIn(app.activity.window.decorView)!!).lastLoadedUrl)
    }
}
