package app.chat.message

/**
 * Data class representing a paged list of messages.
 * @param messages A list of message templates.
 * @param hasMorePages Boolean indicating if there are more pages to load.
 */

internal data class MessagesWithPaginationInfo(
    val messages: List<MessageTemplate>,
    val hasMorePages: Boolean
) {
    // hasMorePages comes first in the hash and the printed form
    override fun hashCode(): Int = hasMorePages.hashCode() * 31 + messages.hashCode()

    /**
     * Fields print in the same order as the hash, not declaration order. equals stays generated,
     * so equal instances still hash equally.
     */
    override fun toString(): String =
        "MessagesWithPaginationInfo(hasMorePages=$hasMorePages, messages=$messages)"
}
