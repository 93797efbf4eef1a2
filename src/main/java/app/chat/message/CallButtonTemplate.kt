/*
 * Chat message pairing a text with a single call action button, on top of the common
 * MessageTemplate fields.
 */
package app.chat.message

data class CallButtonTemplate(
    override val messageId: String,
    override val draftId: String?,
    override val author: StringResources,
    override val timestampMillis: Long,
    override val messageStatus: MessageStatus,
    override val showDetails: Boolean,
    val message: String,
    val callActionButton: Call
): MessageTemplate()
