/*
 * Reports to the conversation repository that messages are read from a given local timestamp on.
 * The session is awaited first, and the repository call then runs on the repository's dispatcher.
 */
package app.conversation

import priledex.auth.SessionManager
import app.coroutine.ConversationRepository
import kotlinx.coroutines.withContext

/**
 * Both fields are public; the method reads the session provider first and the repository second.
 */
class NotifyMessageReadUseCase(val sessionDataProvider: SessionManager, val conversationRepository: ConversationRepository) {
    /**
     * Waits for a session first, so the sync cannot start before a conversation id exists.
     */
    suspend fun notifyRead(localTimestamp: Long) {
        val sessionData = sessionDataProvider.awaitSession()
        val conversationId = sessionData.conversationId
        // The repository call runs on the repository's own dispatcher, not the caller's.
        withContext(conversationRepository.dispatchersProvider.dispatcher) {
            // In the repository test, calling notifyRead with an agent message's time moves that
            // message's status from DELIVERED to READ.
            conversationRepository.markRead(
                conversationId = conversationId,
                sinceLocalTimestampMillis = localTimestamp,
            )
        }
    }
}
