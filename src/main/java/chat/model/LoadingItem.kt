/*
 * A list entry holding only a key, extending ChatListItem rather than ChatMessage.
 */
package chat.model

data class LoadingItem(private val key: String) : ChatListItem() {
    override fun key() = key

    override fun toString() = "Loading(key=$key)"
}
