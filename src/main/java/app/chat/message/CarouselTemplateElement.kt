package app.chat.message

/**
 * Carousel Template Element
 *
 * @property title                 Title of an element
 * @property subtitle              Subtitle of an element
 * @property imageUrl              Image url
 * @property buttons               Buttons
 * @property author                Author data
 * */
data class CarouselTemplateElement(
    val title: String,
    val subtitle: String?,
    val imageUrl: String?,
    val buttons: List<Button>,
    val author: StringResources
)
