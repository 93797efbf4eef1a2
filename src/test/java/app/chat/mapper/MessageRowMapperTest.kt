/*
 * Unit tests of MessageRowMapper.buildRows, which turns groups of message templates into list
 * rows. Each group gets a SectionHeader, followed by one chat message row per template. The tests
 * check group positions, header ids and authors, and when a header shows its time. They also check
 * which message statuses show, and how each file type picks its row class.
 */
package app.chat.mapper

import app.chat.message.DownloadStatus
import app.chat.message.File2
import app.chat.message.FileType
import app.chat.message.MessageAuthor
import app.chat.message.MessageStatus
import app.chat.message.MessageTemplate
import app.chat.message.OtherUser
import app.chat.message.TextMessage
import app.chat.message.TypingOn
import app.conversation.LayoutConfigHolder
import app.coroutine.LayoutConfigurationRepository
import app.state.ProducerHolder
import chat.model.FileDownloadStatus
import chat.model.FileIconType
import chat.model.GenericFileMessage
import chat.model.GroupPosition
import chat.model.ImageFileMessage
import chat.model.VideoFileMessage
import chat.model.HeaderAuthor
import chat.model.SectionHeader
import chat.model.TextChatMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class MessageRowMapperTest {
    private val mapper = MessageRowMapper(LayoutConfigHolder(LayoutConfigurationRepository(ProducerHolder())))
    private val bot = OtherUser("bot", "Ada", "Bot", null)
    /**
     * A fixed base time, so every message time is a whole number of minutes after it.
     */
    private val start = 1_700_000_000_000L

    /**
     * Minutes become milliseconds: minute 20 gives start + 1_200_000. The id doubles as the text.
     */
    private fun text(id: String, author: app.chat.message.StringResources, minute: Long, status: MessageStatus = MessageStatus.DELIVERED) =
        TextMessage(id, null, author, start + minute * 60_000, status, false, id)

    /**
     * Each vararg list is one group, kept in the order given.
     */
    private fun rows(vararg groups: List<MessageTemplate>) = mapper.buildRows(arrayListOf(*groups))

    @Test
    fun groupsGetOneHeaderAndPositionsAndOnlyTheLastOwnGroupShowsItsReceipt() {
        val items = rows(
            listOf(text("m1", MessageAuthor, 0, MessageStatus.READ)),
            listOf(text("b1", bot, 1), text("b2", bot, 1), text("b3", bot, 1)),
            listOf(text("m2", MessageAuthor, 20), text("m3", MessageAuthor, 20, MessageStatus.READ)),
        )
        val messages = items.filterIsInstance<TextChatMessage>()
        // key() gives the message id; header rows are already filtered out here.
        assertEquals(listOf("m1", "b1", "b2", "b3", "m2", "m3"), messages.map { it.key() })
        // Position comes from a message's place in its group: one message is ONLY_ONE; three are
        // FIRST, MIDDLE, LAST; two are FIRST, LAST.
        assertEquals(
            listOf(GroupPosition.ONLY_ONE, GroupPosition.FIRST, GroupPosition.MIDDLE, GroupPosition.LAST,
                GroupPosition.FIRST, GroupPosition.LAST),
            messages.map { it.groupPosition },
        )
        // a read receipt only under the last message of the user's last group
        assertEquals(listOf(null, null, null, null, null, chat.model.MessageStatus.READ), messages.map { it.messageStatus })

        val headers = items.filterIsInstance<SectionHeader>()
        // A header's id is its group's first message id followed by "-section-header".
        assertEquals(listOf("m1-section-header", "b1-section-header", "m2-section-header"), headers.map { it.id })
        // The user's headers carry no author, while the other side's carry first and last name
        // joined by a space.
        assertEquals(listOf(null, HeaderAuthor("Ada Bot", null), null), headers.map { it.messageAuthor })
        // one minute after the previous group shares its time; twenty minutes later shows a new one
        assertEquals(listOf(false, true), headers.drop(1).map { it.shouldShowTimeStamp })
        // The header row comes before its group's messages.
        assertTrue(items[0] is SectionHeader)
    }

    @Test
    fun uploadsAndErrorsShowOnAnyOwnMessageButReceiptsWaitForALaterReply() {
        val items = rows(
            listOf(text("m1", MessageAuthor, 0, MessageStatus.ERROR), text("m2", MessageAuthor, 0, MessageStatus.UPLOADING)),
            listOf(text("b1", bot, 1)),
            listOf(text("m3", MessageAuthor, 2, MessageStatus.DELIVERED)),
            listOf(TypingOn("t1", bot, start + 180_000, MessageStatus.DELIVERED)),
        ).filterIsInstance<chat.model.ChatMessage>()
        // Maps each message id to its shown status, with null for rows that are not text messages.
        val status = items.associate { it.messageId to (it as? TextChatMessage)?.messageStatus }
        assertEquals(chat.model.MessageStatus.ERROR, status["m1"])
        // UPLOADING maps to the Uploading value of the model's status type.
        assertEquals(chat.model.MessageStatus.Uploading, status["m2"])
        // the other side typing does not hide the receipt of the user's last message
        assertEquals(chat.model.MessageStatus.DELIVERED, status["m3"])
        // The other side's messages never show a status.
        assertNull(status["b1"])
    }

    @Test
    fun filesBecomeImageVideoOrIconRowsByFileType() {
        fun file(id: String, type: FileType) = File2(id, null, bot, start, MessageStatus.DELIVERED, false,
            "$id.bin", id, null, null, type, null, DownloadStatus.TO_DOWNLOAD)
        val items = rows(listOf(file("png", FileType.PNG), file("mp4", FileType.MP4), file("mp3", FileType.MP3), file("mov", FileType.MOV)))
            .filterIsInstance<chat.model.ChatMessage>()
        // PNG becomes an image row and MP4 a video row. MP3 and MOV become generic rows told apart
        // only by their icon.
        assertTrue(items[0] is ImageFileMessage)
        assertTrue(items[1] is VideoFileMessage)
        assertEquals(listOf(FileIconType.AUDIO, FileIconType.VIDEO), items.drop(2).map { (it as GenericFileMessage).fileIconType })
        // The template's download status carries over unchanged.
        assertEquals(FileDownloadStatus.TO_DOWNLOAD, (items[2] as GenericFileMessage).fileDownloadStatus)
    }
}
