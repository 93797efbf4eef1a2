package app.chat.message

/**
 * A message of the conversation as the SDK keeps it, before it is turned into a chat list row.
 */
sealed class MessageTemplate {
    /**
     * Retries look the message up by this id.
     */
    abstract val messageId: String
    abstract val draftId: String?
    abstract val author: StringResources
    abstract val timestampMillis: Long
    abstract val messageStatus: MessageStatus
    abstract val showDetails: Boolean
}
