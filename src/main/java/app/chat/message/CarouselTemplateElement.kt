package app.chat.message

import app.adapter.StringResources

/**
 * Carousel Template Element
 *
 * @property title                 Title of an element
 * @property subtitle              Subtitle of an element
 * @property imageUrl              Image url
 * @property buttons               Buttons
 * @property author                Author data
 * */
internal data class CarouselTemplateElement(
    val title: String,
    val subtitle: String?,
    val imageUrl: String?,
    val buttons: ArrayList<DefaultButton>,
    val author: StringResources
)
