package app.conversation

import priledex.auth.SessionManager
import app.coroutine.ConversationRepository
import kotlinx.coroutines.withContext

class ConversationSessionSyncer(val sessionDataProvider: SessionManager, val conversationRepository: ConversationRepository) {
    /**
     * Waits for a session first, so the sync cannot start before a conversation id exists.
     */
    suspend fun syncConversation(localTimestamp: Long) {
        val sessionData = sessionDataProvider.awaitSession()
        val conversationId = sessionData.conversationId
        // The repository call runs on the repository's own dispatcher, not the caller's.
        withContext(conversationRepository.dispatchersProvider.dispatcher) {
            conversationRepository.syncWebSocketMessagesSinceMillis(
                conversationId = conversationId,
                sinceLocalTimestampMillis = localTimestamp,
            )
        }
    }
}
