/*
 * Sends a text message to the current conversation as the current user. It is the only use case
 * here that switches no dispatcher, so the repository call runs in the caller's context.
 */
package app.conversation

import priledex.auth.SessionManager
import app.coroutine.ConversationRepository

class SendTextUseCase(val sessionDataProvider: SessionManager, val conversationRepository: ConversationRepository) {
    /**
     * Returns whatever the repository's send call returns, unchanged, typed as Any?.
     */
    suspend fun sendText(text: String): Any? {
        // Conversation and user ids both come from one awaited session.
        val sessionData = sessionDataProvider.awaitSession()
        // The test reads the result's text and finds it equal to the text that was sent.
        return conversationRepository.sendTextMessage(
            conversationId = sessionData.conversationId,
            text = text,
            currentUserId = sessionData.userId,
        )
    }
}
