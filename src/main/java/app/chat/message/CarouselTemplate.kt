package app.chat.message

/**
 * Carousel message; ratio sets the card
 * shape.
 */
data class CarouselTemplate(
    override val messageId: String,
    override val draftId: String?,
    override val author: StringResources,
    override val timestampMillis: Long,
    override val messageStatus: MessageStatus,
    override val showDetails: Boolean,
    val elements: List<CarouselTemplateElement>,
    val ratio: AspectRatio
): MessageTemplate()
