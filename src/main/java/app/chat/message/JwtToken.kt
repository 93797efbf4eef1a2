/*
 * A BaseToken holding a token string tied to one user and conversation.
 */
package app.chat.message

import app.auth.BaseToken

data class JwtToken(
    val userId: String,
    val conversationId: String,
    val token: String
): BaseToken()
