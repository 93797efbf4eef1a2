/*
 * Groups instance, conversation and user IDs with an auth token, all required.
 */
package app.chat.message

data class SessionData(
    val instanceId: String,
    val conversationId: String,
    val userId: String,
    val authToken: String
)
