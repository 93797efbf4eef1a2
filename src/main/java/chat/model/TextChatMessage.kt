/*
 * A chat list row showing plain text, with its status, group place and details flag.
 */
package chat.model

data class TextChatMessage(
    private val key: String,
    override val messageId: String,
    override val timestampMillis: Long,
    override val author: User2,
    val messageStatus: MessageStatus?,
    val groupPosition: GroupPosition,
    val showDetails: Boolean,
    val text: String,
) : ChatMessage() {
    override fun key() = key
}
