/*
 * The chat list row for a typing indicator; unlike the other rows it has no showDetails.
 */
package chat.model

data class TypingIndicator(
    private val key: String,
    override val messageId: String,
    override val timestampMillis: Long,
    override val author: User2,
    val messageStatus: MessageStatus?,
    val groupPosition: GroupPosition,
) : ChatMessage() {
    override fun key() = key
}
