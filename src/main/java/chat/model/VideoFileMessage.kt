/*
 * A video file row of the chat list; fileName, fileUrl and contentUri may each be null.
 */
package chat.model

import app.chat.message.ContentUri

data class VideoFileMessage(
    private val key: String,
    override val messageId: String,
    override val timestampMillis: Long,
    override val author: User2,
    val messageStatus: MessageStatus?,
    val groupPosition: GroupPosition,
    val showDetails: Boolean,
    val fileId: String,
    val fileName: String?,
    val fileUrl: String?,
    val contentUri: ContentUri?,
) : ChatMessage() {
    /**
     * Rows are told apart by this key, not by messageId.
     */
    override fun key() = key
}
