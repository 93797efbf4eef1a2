package chat.model

/**
 * elements is a mutable ArrayList. Changing it after use alters equals and hashCode.
 */
data class CarouselTemplate(
    private val key: String,
    override val messageId: String,
    override val timestampMillis: Long,
    override val author: User2,
    val messageStatus: MessageStatus?,
    val groupPosition: GroupPosition,
    val showDetails: Boolean,
    val elements: ArrayList<CarouselTemplateElement>,
) : ChatMessage() {
    override fun key() = key
}
