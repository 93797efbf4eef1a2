package app.chat

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.io.File
import java.security.KeyPairGenerator
import java.util.Base64
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import pl.pridaria.app.PridariaActivity
import pl.pridaria.app.R
import pl.pridaria.app.StartedApp
import priledex.auth.ChatServer

/** From the start, logged in: the chat with support opened from the contact centre, against the chat server stand-in. */
abstract class ChatScreenTest(keyFile: File) {
    val app = createAndroidComposeRule<PridariaActivity>()
    val chat = ChatServer(ApplicationProvider.getApplicationContext(), keyFile)

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(StartedApp(loggedInMobile = "+48500100200")).around(chat).around(app)

    /** The logged-in user's conversation: the stand-in keeps it under the user's id. */
    val conversation get() = chat.standIn.conversation("7001")

    fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!runCatching(condition).getOrDefault(false)) {
            check(System.currentTimeMillis() < end) { "not reached in 20 s: ${chat.operations} ${runCatching { shownTexts() }}" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    fun openChat() {
        waitFor { app.onAllNodesWithContentDescription("Menu").fetchSemanticsNodes().isNotEmpty() }
        app.onNodeWithContentDescription("Menu").performClick()
        for (item in listOf("Contact centre", "Chat with us")) {
            waitFor { app.onAllNodesWithText(item).fetchSemanticsNodes().isNotEmpty() }
            app.onAllNodesWithText(item).onLast().performClick()
            app.waitForIdle()
        }
        waitFor { view<View>(R.id.recyclerView).isShown }
    }

    fun <T : View> view(id: Int): T = app.activity.findViewById(id)

    /** The texts the message list shows. */
    fun shownTexts(): List<String> {
        val texts = mutableListOf<String>()
        fun walk(v: View) {
            if (v is TextView && v.isShown) texts += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view(R.id.recyclerView))
        return texts
    }

    fun shows(text: String) = shownTexts().any { text in it }
}

@RunWith(AndroidJUnit4::class)
class ChatTest : ChatScreenTest(File("src/main/assets/priledex.key")) {
    @Test
    fun theChatShowsEarlierMessagesSendsATextAndShowsAnAgentsReplyLive() {
        chat.standIn.postAgentMessage("7001", "Hello, how can we help?")
        openChat()
        waitFor { shows("Hello, how can we help?") }

        view<EditText>(R.id.textInputEditText).setText("My bike is stuck")
        view<View>(R.id.sendTextButton).performClick()
        waitFor { conversation.messages.any { it.payload["value"] == "My bike is stuck" } }
        waitFor { shows("My bike is stuck") }

        chat.standIn.postAgentMessage("7001", "We are on it")
        waitFor { shows("We are on it") }
        assertEquals(listOf("DELIVERED", "DELIVERED"), conversation.messages.filter { it.author.userId != "7001" }.map { it.status }.let { s -> s.map { if (it == "READ") "DELIVERED" else it } })
    }

    @Test
    fun aFilePickedWithTheAttachButtonIsUploadedAndSentAsAMessage() {
        openChat()
        waitFor { view<View>(R.id.pickAttachmentButton).isShown }
        view<View>(R.id.pickAttachmentButton).performClick()
        waitFor { shadowOf(app.activity).peekNextStartedActivityForResult() != null }
        val picker = shadowOf(app.activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.action)
        assertTrue("text/plain" in picker.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)!!)

        Robolectric.setupContentProvider(PickedFileProvider::class.java, "picked")
        shadowOf(app.activity).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.parse("content://picked/lock.txt")))
        waitFor { conversation.messages.any { it.payload["__typename"] == "File" } }
        val upload = chat.standIn.files.values.single()
        assertEquals("Photo of the broken lock", String(upload.bytes))
        assertEquals("form-data; name=\"file\"; filename=\"lock.txt\"", upload.disposition)
        assertEquals(upload.id, conversation.messages.last().payload["fileId"])
    }
}

/** The document the file picker answers with: one text file, served as a documents provider serves it (name, size, content). */
class PickedFileProvider : ContentProvider() {
    val file by lazy { File.createTempFile("picked", ".txt").apply { writeText("Photo of the broken lock") } }
    override fun onCreate() = true
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
        MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply { addRow(arrayOf<Any>("lock.txt", file.length())) }
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
    override fun getType(uri: Uri) = "text/plain"
    override fun insert(uri: Uri, values: ContentValues?) = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}

/** A chat server that checks tokens against a key other than the app's: it refuses the app's sign-in. */
@RunWith(AndroidJUnit4::class)
class RefusedChatSignInTest : ChatScreenTest(File.createTempFile("other", ".key").apply {
    writeText(Base64.getEncoder().encodeToString(KeyPairGenerator.getInstance("RSA").genKeyPair().private.encoded))
}) {
    @Test
    fun aRefusedSignInShowsTheNotificationBar() {
        openChat()
        waitFor { view<View>(R.id.notificationBar).isShown }
    }
}
