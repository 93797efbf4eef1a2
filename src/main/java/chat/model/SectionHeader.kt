package chat.model

/**
 * Header above a group of messages: the author (null: none shown) and, if [shouldShowTimeStamp],
 * the time of the group's first message.
 */
data class SectionHeader(
    val id: String,
    val time: Long,
    val messageAuthor: HeaderAuthor?,
    val shouldShowTimeStamp: Boolean,
) : ChatListItem() {
    /**
     * The id is the row's diff key, so two headers in one list need different ids.
     */
    override fun key() = id
}

data class HeaderAuthor(val name: String?, val imageUrl: String?)

object SectionHeaderDefaults {
    val NO_AUTHOR: HeaderAuthor? = null
}
