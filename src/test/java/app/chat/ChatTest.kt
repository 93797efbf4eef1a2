/*
 * End-to-end chat screen tests under Robolectric, each starting logged in with the chat server
 * rule running. ChatScreenTest chains the rules, opens the chat through the menu, and reads what
 * the message list shows by walking its view tree. ChatTest covers history, sending, live replies,
 * read marks, connectivity notices, quick replies, uploads through a content provider and
 * downloads through the DownloadManager shadow. RefusedChatSignInTest gives the server a freshly
 * generated key, so the app's sign-in is refused.
 */
package app.chat

import android.app.Activity
import android.app.DownloadManager
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.io.File
import java.net.URL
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
import org.robolectric.shadows.ShadowDownloadManager
import org.robolectric.shadows.ShadowNetwork
import android.net.NetworkCapabilities
import app.network.ConnectivityCallback
import app.resources.DependencyHolder
import pl.pridaria.app.PridariaActivity
import pl.pridaria.app.R
import pl.pridaria.app.StartedApp
import pl.pridaria.app.openFromTheMenu
import pl.pridaria.app.tap
import pl.pridaria.app.waitFor
import priledex.auth.ChatServer

/** From the start, logged in: the chat with support opened from the contact centre, against the chat server stand-in. */
abstract class ChatScreenTest(keyFile: File) {
    /**
     * Not annotated as a rule itself, so JUnit applies it only through the chain below and never
     * twice.
     */
    val app = createAndroidComposeRule<PridariaActivity>()
    /**
     * The key file sets which key the server checks sign-in tokens against; each subclass passes
     * its own.
     */
    val chat = ChatServer(ApplicationProvider.getApplicationContext(), keyFile)

    /**
     * RuleChain sets rules up from the outside in and tears them down in reverse. The started,
     * logged-in app comes first, then the chat server, then the activity, so the activity launches
     * against a running server.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(StartedApp(loggedInMobile = "+48500100200")).around(chat).around(app)

    /** The logged-in user's conversation: the stand-in keeps it under the user's id. */
    val conversation get() = chat.standIn.conversation("7001")

    fun openChat() {
        app.openFromTheMenu("Contact centre")
        app.tap("Chat with us")
        // isShown needs the list and every ancestor to be visible, so this returns only once the
        // chat screen is really on top.
        waitFor { view<View>(R.id.recyclerView).isShown }
    }

    /**
     * Searches the activity's whole hierarchy. The cast to T is unchecked, so a wrong type fails
     * where the result is used.
     */
    fun <T : View> view(id: Int): T = app.activity.findViewById(id)

    /** The texts the message list shows. */
    fun shownTexts(): List<String> {
        val texts = mutableListOf<String>()
        // Depth first with children in index order, so texts come out in layout order. Hidden
        // TextViews are skipped, and only rows currently attached to the list are seen.
        fun walk(v: View) {
            if (v is TextView && v.isShown) texts += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view(R.id.recyclerView))
        return texts
    }

    /**
     * Matches a whole TextView's text exactly, not a substring.
     */
    fun shows(text: String) = text in shownTexts()

    /** The shown view of the message list that holds [text]. */
    fun textView(text: String): View {
        // Returns the first match in depth-first order; the !! below fails the test when no shown
        // view holds the text.
        fun find(v: View): View? = if (v is TextView && v.isShown && v.text.toString() == text) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(view(R.id.recyclerView))!!
    }
}

@RunWith(AndroidJUnit4::class)
class ChatTest : ChatScreenTest(File("src/main/assets/priledex.key")) {
    @Test
    fun theChatShowsEarlierMessagesSendsATextAndShowsAnAgentsReplyLive() {
        // Posted before the chat opens, so it must arrive with the conversation's earlier
        // messages.
        chat.standIn.postAgentMessage("7001", "Hello, how can we help?")
        openChat()
        waitFor { shows("Hello, how can we help?") }

        view<EditText>(R.id.textInputEditText).setText("My bike is stuck")
        view<View>(R.id.sendTextButton).performClick()
        // The server must record the payload value before the screen's state is checked.
        waitFor { conversation.messages.any { it.payload["value"] == "My bike is stuck" } }
        // Both the sent text and the Delivered label must be on screen together.
        waitFor { shows("My bike is stuck") && shows("Delivered") }

        // The agent's console sends to the chat once its subscription is open.
        waitFor { chat.standIn.subscribers.any { it.conversationId == "7001" } }
        chat.standIn.postAgentMessage("7001", "We are on it")
        waitFor { shows("We are on it") }
        // The agent's messages are marked read (after delivered) as the open chat shows them.
        waitFor { conversation.messages.filter { it.author.userId != "7001" }.all { it.status == "READ" } }
    }

    @Test
    fun aLostConnectionShowsTheNotificationBarUntilItIsBack() {
        openChat()
        // The network changes once the chat has connected (its subscription is open): a connection
        // still under way would clear the notice when it ends.
        waitFor { chat.standIn.subscribers.any { it.conversationId == "7001" } }
        // The container's checker is what the chat observes. Its callbacks are fed directly here
        // rather than through the shadowed connectivity service.
        val checker = DependencyHolder.dependencies.getInternetConnectionStatusChecker()
        // The system's calls to the callbacks the checker registers (the container, and so its checker, outlives a test).
        fun network(up: Boolean) {
            // Each call reports the same change for both cellular and Wi-Fi.
            for (transport in listOf(NetworkCapabilities.TRANSPORT_CELLULAR, NetworkCapabilities.TRANSPORT_WIFI)) {
                val callback = ConnectivityCallback(checker, transport)
                if (up) callback.onAvailable(ShadowNetwork.newInstance(1)) else callback.onLost(ShadowNetwork.newInstance(1))
            }
            waitFor { checker.isAvailable() == up }
        }
        // Up first, then down. The shared checker may still hold another test's state, and the
        // change from up to down is what raises the notice.
        network(true)
        network(false)
        waitFor { view<View>(R.id.notificationBar).isShown }
        assertEquals("Connection lost.", view<TextView>(R.id.notificationMessageTextView).text.toString())

        network(true)
        // Reporting the network back must hide the bar again.
        waitFor { !view<View>(R.id.notificationBar).isShown }
    }

    @Test
    fun aTappedQuickReplyIsSentAsItsButton() {
        // Button ids map to labels. The tap must send the id, not the label.
        chat.standIn.postAgentQuickButtons("7001", "Is the bike damaged?", mapOf("yes-1" to "Yes", "no-1" to "No"))
        openChat()
        waitFor { shows("Is the bike damaged?") && shows("Yes") }
        // The label's TextView need not be clickable itself. This climbs parents to the first view
        // with a click listener, and throws if none has one.
        generateSequence(textView("Yes")) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        waitFor { conversation.messages.any { it.payload["buttonId"] == "yes-1" } }
    }

    @Test
    fun aFilePickedWithTheAttachButtonIsUploadedAndSentAsAMessage() {
        openChat()
        waitFor { view<View>(R.id.pickAttachmentButton).isShown }
        view<View>(R.id.pickAttachmentButton).performClick()
        // The attach button must start an activity for result; the shadow records it without
        // running it.
        waitFor { shadowOf(app.activity).peekNextStartedActivityForResult() != null }
        val picker = shadowOf(app.activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.action)
        // The picker's MIME filter must include plain text, which the provided file is.
        assertTrue("text/plain" in picker.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)!!)

        // Registers the provider under the authority "picked", so the URI sent back below resolves
        // to it.
        Robolectric.setupContentProvider(PickedFileProvider::class.java, "picked")
        shadowOf(app.activity).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.parse("content://picked/lock.txt")))
        waitFor { conversation.messages.any { it.payload["__typename"] == "File" } }
        // single() also asserts that exactly one upload reached the server.
        val upload = chat.standIn.files.values.single()
        assertEquals("Photo of the broken lock", String(upload.bytes))
        // The multipart file name comes from the DISPLAY_NAME the provider reports, not from the
        // file's temp name.
        assertEquals("form-data; name=\"file\"; filename=\"lock.txt\"", upload.disposition)
        // The file message sent last must point at the stored upload's id.
        assertEquals(upload.id, conversation.messages.last().payload["fileId"])
    }

    @Test
    fun anAgentsFileTappedIsDownloadedByTheSystemUnderItsName() {
        chat.standIn.postAgentFile("7001", "invoice.pdf", "Invoice 42".toByteArray(), "PDF")
        openChat()
        waitFor { view<View>(R.id.downloadVectorView).isShown }
        val downloads = shadowOf(ApplicationProvider.getApplicationContext<android.content.Context>().getSystemService(DownloadManager::class.java))
        // The bubble's tap enqueues the system's download (the shadow numbers them from 0); the system
        // reports its end by the request's status and its completion broadcast.
        fun tapAndEnd(count: Int, status: Int): ShadowDownloadManager.ShadowRequest {
            generateSequence(view<View>(R.id.downloadVectorView)) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
            // requestCount counts every enqueued request, so count is 1 after the first tap and 2
            // after the second. A child in the loading container shows that the bubble switched to
            // progress.
            waitFor { downloads.requestCount == count && view<ViewGroup>(R.id.downloadingLoadingViewContainer).childCount > 0 }
            // The shadow numbers requests from 0, so the request for count 2 is id 1.
            val request = shadowOf(downloads.getRequest(count - 1L))
            // As the system would, a done download's file is fetched from its URL into its destination.
            if (status == DownloadManager.STATUS_SUCCESSFUL) File(request.destination.path!!).apply { parentFile!!.mkdirs() }.writeBytes(URL(request.uri.toString()).readBytes())
            request.status = status
            ApplicationProvider.getApplicationContext<android.content.Context>()
                .sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, request.id))
            return request
        }
        // After the failure the download icon must come back, so the same bubble can be tapped
        // again.
        tapAndEnd(1, DownloadManager.STATUS_FAILED)
        waitFor { view<View>(R.id.downloadVectorView).isShown }

        val request = tapAndEnd(2, DownloadManager.STATUS_SUCCESSFUL)
        waitFor { view<View>(R.id.downloadCompletedVectorView).isShown }
        // The download must fetch the URL the server gave the file message.
        assertEquals(conversation.messages.single { it.payload["__typename"] == "File" }.payload["url"], request.uri.toString())
        assertEquals("Invoice 42", File(request.destination.path!!).readText())
        // The file is saved as Download/invoice.pdf: the last two path segments are the folder and
        // the message's file name.
        assertEquals(listOf("Download", "invoice.pdf"), request.destination.pathSegments.takeLast(2))
    }
}

/** The document the file picker answers with: one text file, served as a documents provider serves it (name, size, content). */
class PickedFileProvider : ContentProvider() {
    /**
     * Created once per provider instance on first use, with the contents the upload test later
     * expects.
     */
    val file by lazy { File.createTempFile("picked", ".txt").apply { writeText("Photo of the broken lock") } }
    override fun onCreate() = true
    /**
     * One row only; the size is the temp file's length, whatever the URI or projection asked.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
        MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply { addRow(arrayOf<Any>("lock.txt", file.length())) }
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
    override fun getType(uri: Uri) = "text/plain"
    /**
     * The provider is read-only: inserts, deletes and updates change nothing.
     */
    override fun insert(uri: Uri, values: ContentValues?) = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}

/** A chat server that checks tokens against a key other than the app's: it refuses the app's sign-in. */
@RunWith(AndroidJUnit4::class)
class RefusedChatSignInTest : ChatScreenTest(File.createTempFile("other", ".key").apply {
    /**
     * Writes a freshly generated RSA private key, encoded as getEncoded gives it, as Base64.
     * Tokens the app gets cannot verify against it.
     */
    writeText(Base64.getEncoder().encodeToString(KeyPairGenerator.getInstance("RSA").genKeyPair().private.encoded))
}) {
    @Test
    fun aRefusedSignInShowsTheNotificationBar() {
        openChat()
        waitFor { view<View>(R.id.notificationBar).isShown }
        // A refused sign-in shows the unable-to-connect text, not the lost-connection one.
        assertEquals("Unable to connect to the chat.", view<TextView>(R.id.notificationMessageTextView).text.toString())
    }
}
