/*
 * Gathers carousel cards into one ChatMessage that shares the common message fields, while each
 * card keeps its own position and author.
 */
package chat.model

/**
 * A carousel row; each element is one card.
 */
data class CarouselTemplate(
    private val key: String,
    override val messageId: String,
    override val timestampMillis: Long,
    override val author: User2,
    val messageStatus: MessageStatus?,
    val groupPosition: GroupPosition,
    val showDetails: Boolean,
    val elements: List<CarouselTemplateElement>,
) : ChatMessage() {
    override fun key() = key
}
