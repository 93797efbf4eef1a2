package chat.model

/**
 * A chat list row that shows one message.
 */
sealed class ChatMessage : ChatListItem() {
    /**
     * Every message row has an id, a timestamp and an author.
     */
    abstract val messageId: String
    abstract val timestampMillis: Long
    abstract val author: User2
}
