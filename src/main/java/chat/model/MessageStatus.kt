package chat.model

/**
 * Status shown under the user's own messages.
 */
enum class MessageStatus { Sending, Uploading, PROCESSING, DELIVERED, READ, ERROR }
