/*
 * Chat message with a video URL and a list of buttons, alongside the common MessageTemplate
 * fields.
 */
package app.chat.message

data class VideoTemplate(
    override val messageId: String,
    override val draftId: String?,
    override val author: StringResources,
    override val timestampMillis: Long,
    override val messageStatus: MessageStatus,
    override val showDetails: Boolean,
    val url: String,
    val buttons: List<Button>
): MessageTemplate()
