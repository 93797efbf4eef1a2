package chat.model

/**
 * [isActive] is true only for the last message of the last group of the other side.
 */
data class QuickButtonsMessage(
    private val key: String,
    override val messageId: String,
    override val timestampMillis: Long,
    override val author: User2,
    val messageStatus: MessageStatus?,
    val groupPosition: GroupPosition,
    val showDetails: Boolean,
    val message: String,
    val buttons: List<QuickButton>,
    val isActive: Boolean,
) : ChatMessage() {
    /**
     * The list diff matches rows by this key, not by messageId, so it must stay the same while the
     * row updates.
     */
    override fun key() = key
}
