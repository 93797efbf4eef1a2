package app.chat.message

import app.adapter.StringResources

/**
 * Carousel message; elements is untyped, so callers must cast each item, and ratio sets the card
 * shape.
 */
data class CarouselTemplate(
    override val messageId: String,
    override val draftId: String?,
    override val author: StringResources,
    override val timestampMillis: Long,
    override val messageStatus: MessageStatus,
    override val showDetails: Boolean,
    val elements: List<*>,
    val ratio: AspectRatio
): MessageTemplate()
