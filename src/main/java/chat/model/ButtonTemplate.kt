/*
 * Holds one chat message showing a single button, given by its caption and buttonId, alongside the
 * common message fields.
 */
package chat.model

data class ButtonTemplate(
    private val key: String,
    override val messageId: String,
    override val timestampMillis: Long,
    override val author: User2,
    val messageStatus: MessageStatus?,
    val groupPosition: GroupPosition,
    val showDetails: Boolean,
    val caption: String,
    val buttonId: String
) : ChatMessage() {
    /**
     * The private key still takes part in equals, hashCode and copy, since a data class uses every
     * primary-constructor property.
     */
    override fun key() = key

    override fun toString() =
        "Button(key=$key, messageId=$messageId, timestampMillis=$timestampMillis, author=$author, " +
            "messageStatus=$messageStatus, groupPosition=$groupPosition, showDetails=$showDetails, " +
            "caption=$caption, buttonId=$buttonId)"
}
