package chat.model

/**
 * A row of the chat list; [key] tells rows apart across updates.
 */
sealed class ChatListItem {
    /**
     * Must stay the same for one row across updates and be unique in the list.
     */
    abstract fun key(): String
}
