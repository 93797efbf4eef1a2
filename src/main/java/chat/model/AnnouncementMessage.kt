/*
 * Holds one announcement chat message whose content is a single text, alongside the common author,
 * timestamp, status and grouping fields.
 */
package chat.model

data class AnnouncementMessage(
    private val key: String,
    override val messageId: String,
    override val timestampMillis: Long,
    override val author: User2,
    val messageStatus: MessageStatus?,
    val groupPosition: GroupPosition,
    val showDetails: Boolean,
    val text: String
) : ChatMessage() {
    override fun key() = key

    /**
     * Replaces the generated text so the output starts with Announcement, yet it still lists every
     * field, the private key included.
     */
    override fun toString() =
        "Announcement(key=$key, messageId=$messageId, timestampMillis=$timestampMillis, author=$author, " +
            "messageStatus=$messageStatus, groupPosition=$groupPosition, showDetails=$showDetails, text=$text)"
}
