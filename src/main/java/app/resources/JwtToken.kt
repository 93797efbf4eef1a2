/*
 * Immutable value grouping a user id, conversation id and token string.
 */
package app.resources

data class JwtToken(val userId: String, val conversationId: String, val token: String)
