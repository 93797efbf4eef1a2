package app.types

/**
 * GraphQL enum MessageStatus; a value this client does not know reads as UNKNOWN__.
 */
enum class MessageStatus(val rawValue: String) {
    SENT("SENT"), RECEIVED("RECEIVED"), DELIVERED("DELIVERED"), READ("READ"), UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * An unknown or newly added server value maps to UNKNOWN__ instead of throwing.
         */
        fun safeValueOf(rawValue: String): MessageStatus = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
