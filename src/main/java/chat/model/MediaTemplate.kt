/*
 * An image or video row of the chat list, with its buttons, status and place in its group.
 */
package chat.model

import app.chat.message.Button
import app.util.Closeables
import app.util.TextUtils2

data class MediaTemplate(
    private val key: String,
    override val messageId: String,
    override val timestampMillis: Long,
    override val author: User2,
    val messageStatus: MessageStatus?,
    val groupPosition: GroupPosition,
    val showDetails: Boolean,
    val buttons: List<Button>,
    val content: TextUtils2,
    val aspect: Closeables,
) : ChatMessage() {
    /**
     * Returns the given key, which need not equal messageId.
     */
    override fun key() = key
}
