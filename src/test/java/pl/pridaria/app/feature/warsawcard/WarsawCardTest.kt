/*
 * Adds, shows and deletes a Warsaw card by driving the activity's navigator directly and checking
 * both the screens and the card the backend stores for the user. The add screen saves a digital
 * card, which the backend keeps with type C; the test then opens the edit route with that card,
 * replacing the add screen, and deletes it through a confirmation dialog. A second test checks
 * that saving an empty number shows a field error and stores nothing.
 */
package pl.pridaria.app.feature.warsawcard

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import pl.pridaria.api.model.VarsovianCardType
import pl.pridaria.app.PridariaActivity
import pl.pridaria.app.StartedApp
import pl.pridaria.app.waitForText
import pl.pridaria.app.feature.warsawcard.data.WarsawCard
import pl.pridaria.app.navigation.NavigationCommand

/**
 * From the start, logged in: the Warsaw card is added, shown and deleted through its routes (the profile
 * has no row for it: ProfileViewModel.openWarsawCard has no caller).
 */
@RunWith(AndroidJUnit4::class)
class WarsawCardTest {
    private val app = createAndroidComposeRule<PridariaActivity>()
    private val started = StartedApp(loggedInMobile = "+48500100200")

    /**
     * `started` is outermost, so the backend and login are ready before the activity launches.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(started).around(app)

    /**
     * Read afresh each time, so `card` reflects what the app has sent to the backend by then.
     */
    private val user get() = started.backend.state.users.first { it.mobile == "+48500100200" }

    @Test
    fun addedCardIsStoredShownByTheEditRouteAndDeleted() {
        // Navigation is posted to the UI thread, as the navigator drives the activity's navigation
        // controller.
        app.runOnUiThread { app.activity.navigator.navigate(NavigationCommand.AddWarsawCard) }
        app.waitForText("Add your Warsaw card")
        // Choosing the digital type before saving; the backend later records it as type C.
        app.onNode(hasText("Digital card") and hasClickAction()).performClick()
        app.onNode(hasSetTextAction()).performTextInput("12345678")
        app.onNode(hasText("Save") and hasClickAction()).performClick()
        app.waitForText("Card added")
        // `!!` fails the test at once if the backend stored no card.
        val card = user.card!!
        // Comparing pairs checks number and type in one assertion.
        assertEquals("12345678" to VarsovianCardType.C, card.number to card.type)

        app.runOnUiThread {
            // The second argument is true only for type P, so a digital card (C) gives false;
            // `replaceTop` swaps the add screen out rather than stacking on it.
            app.activity.navigator.navigate(NavigationCommand.EditWarsawCard,
                WarsawCard(card.number, card.type == VarsovianCardType.P), replaceTop = true)
        }
        app.waitForText("Your Warsaw card")
        app.onNodeWithText("12345678").assertExists()
        app.onNodeWithText("Digital card").assertExists()
        // Scrolled into view first, since the button may sit below the visible area.
        app.onNode(hasText("Delete") and hasClickAction()).performScrollTo().performClick()
        app.waitForText("Do you want to delete your Warsaw card?")
        // With the dialog open, two nodes read "Delete"; the last one in the tree is clicked as
        // the dialog's confirmation.
        app.onAllNodesWithText("Delete").onLast().performClick()
        app.waitForText("Card deleted")
        assertNull(user.card)
    }

    @Test
    fun emptyCardNumberIsRefusedAndNothingIsSent() {
        app.runOnUiThread { app.activity.navigator.navigate(NavigationCommand.AddWarsawCard) }
        app.waitForText("Add your Warsaw card")
        // `onFirst` avoids the single-match check of `onNodeWithText` in case more than one node
        // reads "Save".
        app.onAllNodesWithText("Save").onFirst().performClick()
        app.waitForText("The field cannot be empty")
        // No card in the backend shows the refused form sent nothing.
        assertNull(user.card)
    }
}
