package app.chat.message

/**
 * Provides information how to display an image message.
 *
 * @property url           URL to the image
 * @property dimensions    Optional dimensions for rendering an image
 * @property buttons       List of additional buttons
 * */
internal data class ImageTemplate(
    override val messageId: String,
    override val draftId: String?,
    override val author: StringResources,
    override val timestampMillis: Long,
    override val messageStatus: MessageStatus,
    override val showDetails: Boolean,
    val url: String,
    val dimensions: Dimensions?,
    val buttons: List<Button>
) : MessageTemplate()
