package app.adapter

/**
 * Thrown when a user status is set for a session without a conversation.
 */
class MissingConversationException : Exception()
