/*
 * Describes one carousel card; it is not a ChatMessage, so it carries its own author and
 * CarouselPosition next to its title and buttons.
 */
package chat.model

import app.chat.message.Button
import app.util.Closeables

data class CarouselTemplateElement(
    val title: String,
    val subtitle: String?,
    val imageUrl: String?,
    val buttons: List<Button>,
    val mediaRatio: Closeables,
    val carouselElementGroupPosition: CarouselPosition,
    val author: User2
) {
    /**
     * Output starts with ChatItemCarouselTemplateElement, not the class name.
     */
    override fun toString() =
        "ChatItemCarouselTemplateElement(title=$title, subtitle=$subtitle, imageUrl=$imageUrl, buttons=$buttons, " +
            "mediaRatio=$mediaRatio, carouselElementGroupPosition=$carouselElementGroupPosition, author=$author)"
}
