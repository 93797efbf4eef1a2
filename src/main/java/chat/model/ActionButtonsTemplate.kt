/*
 * Holds one chat message with a text and a list of Button actions; the key stays private and is
 * reachable from outside only through key().
 */
package chat.model

import app.chat.message.Button

data class ActionButtonsTemplate(
    private val key: String,
    override val messageId: String,
    override val timestampMillis: Long,
    override val author: User2,
    val messageStatus: MessageStatus?,
    val groupPosition: GroupPosition,
    val showDetails: Boolean,
    val message: String,
    val buttons: List<Button>
) : ChatMessage() {
    override fun key() = key
}
