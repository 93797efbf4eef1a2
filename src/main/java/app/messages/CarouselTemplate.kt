/*
 * Carousel message content: the card ratio and its list of elements.
 */
package app.messages

import types.CarouselRatio

data class CarouselTemplate(
    val ratio: CarouselRatio,
    val elements: List<Element>,
)
