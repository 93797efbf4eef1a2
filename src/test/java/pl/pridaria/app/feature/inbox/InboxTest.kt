package pl.pridaria.app.feature.inbox

import android.app.Application
import androidx.compose.ui.test.getUnclippedBoundsInRoot
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.serialization.builtins.serializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import pl.pridaria.api.model.UserInboxEntryType
import pl.pridaria.app.PridariaActivity
import pl.pridaria.app.StartedApp
import pl.pridaria.app.openFromTheMenu
import pl.pridaria.app.tap
import pl.pridaria.app.waitForText
import pl.pridaria.app.domain.data.local.DataStoreKey
import pl.pridaria.app.domain.data.local.DataStoreManager
import stubs.backend.StandInState

/** From the start, logged in: the inbox, opened from the side menu's contact center, splits and marks read. */
@RunWith(AndroidJUnit4::class)
class InboxTest {
    private val app = createAndroidComposeRule<PridariaActivity>()
    private val started = StartedApp(loggedInMobile = "+48500100200")

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(started).around(app)

    /**
     * Unclipped bounds in root coordinates, so a node partly off screen still gives its real top.
     */
    private fun top(text: String) = app.onNodeWithText(text).getUnclippedBoundsInRoot().top

    @Test
    fun messagesNewerThanTheLastReadDateAreUnreadAndOpeningMarksThemRead() {
        val dataStore = DataStoreManager(ApplicationProvider.getApplicationContext<Application>())
        // the app stored its first launch as the last-read date; the seeded welcome mail is older
        val lastRead = dataStore.getObject(DataStoreKey.LastReadInboxEntryDate, Long.serializer())!!
        val user = started.backend.state.users.first { it.mobile == "+48500100200" }
        // lastRead + 60 is strictly newer than the last read, so the message belongs in the unread
        // section.
        started.backend.state.inbox += StandInState.InboxEntry(user, UserInboxEntryType.SMS, "Your ride has ended", lastRead + 60)

        app.openFromTheMenu("Contact centre")
        app.tap("Inbox")
        app.waitForText("Your ride has ended")

        val welcome = "Welcome to Veturilo. Your account is ready."
        // Expected from top to bottom: the Unread header, the new message, the Read header, the
        // welcome message.
        val order = listOf(top("Unread"), top("Your ride has ended"), top("Read"), top(welcome))
        // zipWithNext pairs neighbours, and every pair has to rise strictly. Two nodes at the same
        // height fail.
        assertTrue("unread section above the read one: $order", order.zipWithNext().all { (a, b) -> a < b })
        // Opening the inbox stores the newest message's date as last read, which is the date added
        // above.
        assertEquals(lastRead + 60, dataStore.getObject(DataStoreKey.LastReadInboxEntryDate, Long.serializer()))
    }
}
