/*
 * Checks how TemplateMapper turns chat messages into display messages. It covers the author and
 * status of your own texts and others' texts, button replies captioned from a quick-buttons
 * template the same mapper mapped earlier, a message read from JSON by the generated adapter,
 * files, and empty payloads. Each test builds messages with the two helpers and passes "me" as the
 * current user id, so a message whose author userId is "me" counts as your own.
 */
package app.mapper

import app.chat.message.ButtonMessage
import app.chat.message.File2
import app.chat.message.FileType
import app.chat.message.MessageAuthor
import app.chat.message.MessageStatus
import app.chat.message.OtherUser
import app.chat.message.QuickButtonsTemplate
import app.chat.message.TextMessage
import app.messages.Author
import app.messages.MessageAdapter
import app.messages.Message
import app.messages.Metadata
import app.messages.OnActionButtonDefault
import app.messages.OnButton
import app.messages.OnFile
import app.messages.OnText
import app.messages.Payload
import app.state.ValueMap
import app.types.MessageStatus as Status
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.BufferedSourceJsonReader
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class TemplateMapperTest {
    /**
     * JUnit makes a new test instance for each test method. Whatever this mapper keeps across
     * calls, such as the buttons of a mapped template, lasts only within one test.
     */
    private val mapper = TemplateMapper(ValueMap())

    /**
     * The time is the string "1700000000000", which the mapper turns into 1_700_000_000_000L epoch
     * milliseconds. The author's metadata has first name "Ada", a null last name and a picture
     * URL, and these reappear in OtherUser for other people's messages.
     */
    private fun message(id: String, userId: String, status: Status, payload: Payload) = Message(
        "Message", id, "1700000000000",
        Author("Author", "app", userId, Metadata("instance", "app", userId, "Ada", null, "https://x/a.png")),
        payload, status,
    )

    /**
     * Payload takes its variants by position. Only the text, file, button and quick-buttons slots
     * are filled here, and the rest are null. With all four defaults left null, this gives the
     * empty payload that the last test maps to null.
     */
    private fun payload(
        onText: OnText? = null, onFile: OnFile? = null, onButton: OnButton? = null,
        onQuickButtonsTemplate: app.messages.QuickButtonsTemplate? = null,
    ) = Payload("Payload", onText, onFile, onButton, null, null, onQuickButtonsTemplate, null, null, null, null, null, null, null, null, null)

    @Test
    fun receivedTextKeepsReadAndShowsOtherStatusesAsDeliveredWithItsAuthor() {
        // The author userId equals the current id "me", so the author is the MessageAuthor object
        // and READ stays READ.
        val own = mapper.mapMessage(message("1", "me", Status.READ, payload(onText = OnText("hi"))), "me") as TextMessage
        assertEquals(MessageAuthor, own.author)
        assertEquals(MessageStatus.READ, own.messageStatus)
        assertEquals(1_700_000_000_000L, own.timestampMillis)

        // For someone else's message, SENT shows as DELIVERED. The author becomes OtherUser built
        // from userId, first name, last name (null) and picture URL.
        val other = mapper.mapMessage(message("2", "bot", Status.SENT, payload(onText = OnText("hello"))), "me") as TextMessage
        assertEquals(OtherUser("bot", "Ada", null, "https://x/a.png"), other.author)
        assertEquals(MessageStatus.DELIVERED, other.messageStatus)
        // UNKNOWN__, the value for a status this client does not know, also ends as DELIVERED.
        assertEquals(MessageStatus.DELIVERED, (mapper.mapMessage(message("3", "bot", Status.UNKNOWN__, payload(onText = OnText("?"))), "me") as TextMessage).messageStatus)
    }

    @Test
    fun buttonReplyShowsTheCaptionOfTheQuickButtonItAnswers() {
        // The template is mapped before the reply. Only then can the reply with id "b-yes" find
        // its caption "Yes".
        val quick = app.messages.QuickButtonsTemplate("Pick one", listOf(OnActionButtonDefault("Yes", "b-yes")))
        assertEquals(1, (mapper.mapMessage(message("1", "bot", Status.SENT, payload(onQuickButtonsTemplate = quick)), "me") as QuickButtonsTemplate).buttons.size)

        val reply = mapper.mapMessage(message("2", "me", Status.DELIVERED, payload(onButton = OnButton("b-yes"))), "me") as ButtonMessage
        assertEquals("Yes", reply.caption)
        // A button id that no mapped template offered gives an empty caption, not an exception.
        val unknown = mapper.mapMessage(message("3", "me", Status.DELIVERED, payload(onButton = OnButton("b-other"))), "me") as ButtonMessage
        assertEquals("", unknown.caption)
    }

    @Test
    fun receivedJsonIsReadWhateverTheFieldOrderAndBecomesAQuickButtonsTemplate() {
        // In the payload, "__typename" comes after "buttons" and "message", so the adapter must
        // find the type wherever it appears. Unlike the helper, the time here is a JSON number.
        val json = """{"__typename":"Message","id":"m1","time":1700000000000,"status":"SENT",
            "author":{"__typename":"Author","appId":"app","userId":"bot","metadata":{"instanceId":"i","appId":"app","userId":"bot","firstName":"Ada","lastName":null,"profilePictureUrl":null}},
            "payload":{"buttons":[{"caption":"Yes","buttonId":"b-yes"}],"message":"Pick one","__typename":"QuickButtonsTemplate"}}"""
        val reader = BufferedSourceJsonReader(Buffer().writeUtf8(json))
        // readMessage reads the fields of an object that is already open, so the caller opens it
        // first.
        reader.beginObject()
        val message = MessageAdapter.readMessage(reader, CustomScalarAdapters.Empty)

        val template = mapper.mapMessage(message, "me") as QuickButtonsTemplate
        assertEquals("Pick one", template.message)
        // QuickButton takes the button id first and the caption second.
        assertEquals(listOf(app.chat.message.QuickButton("b-yes", "Yes")), template.buttons)
        assertEquals(1_700_000_000_000L, template.timestampMillis)
    }

    @Test
    fun fileKeepsItsTypeAndWaitsForDownloadAndAnEmptyPayloadGivesNothing() {
        // Only the file variant is set, with its last argument null.
        val file = mapper.mapMessage(message("1", "bot", Status.SENT, payload(onFile = OnFile("f1", "https://x/f.pdf", types.FileType.PDF, null))), "me") as File2
        assertEquals(FileType.PDF, file.fileType)
        assertEquals("https://x/f.pdf", file.fileUrl)
        // A freshly mapped file is marked TO_DOWNLOAD.
        assertEquals(app.chat.message.DownloadStatus.TO_DOWNLOAD, file.fileDownloadStatus)
        // A payload with no variant set maps to null rather than to a placeholder message.
        assertNull(mapper.mapMessage(message("2", "bot", Status.SENT, payload()), "me"))
    }
}
