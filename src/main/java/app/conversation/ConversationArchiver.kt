/*
 * Saves a referral message for the current session's conversation, passing triggeredBy through
 * unchanged and running the repository call on the dispatcher the repository itself supplies.
 */
package app.conversation

import priledex.auth.SessionManager
import app.coroutine.ConversationRepository
import kotlinx.coroutines.withContext

class ConversationArchiver(val sessionDataProvider: SessionManager, val conversationRepository: ConversationRepository) {
    suspend fun archiveConversation(triggeredBy: String) {
        // The id is read from the awaited session before switching dispatchers, so the save never
        // starts without one.
        val conversationId = sessionDataProvider.awaitSession().conversationId
        withContext(conversationRepository.dispatchersProvider.dispatcher) {
            conversationRepository.saveReferralMessage(
                conversationId = conversationId,
                triggeredBy = triggeredBy,
                forceLocalMessageSave = true,
            )
        }
    }
}
