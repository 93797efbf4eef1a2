package app.chat.message

/**
 * Template for messages that accept buttons as a reply.
 *
 * @property message    Text message above suggestions
 * @property buttons    Buttons
 * */
internal data class PersistentButtonsTemplate(
    override val messageId: String,
    override val draftId: String?,
    override val author: StringResources,
    override val timestampMillis: Long,
    override val messageStatus: MessageStatus,
    override val showDetails: Boolean,
    val message: String,
    val buttons: List<Button>
) : MessageTemplate()
