/*
 * Sends a tap on a reply button to the current conversation as the current user. It takes both ids
 * from the awaited session and runs the repository call on the repository's dispatcher.
 */
package app.conversation

import priledex.auth.SessionManager
import app.coroutine.ConversationRepository
import kotlinx.coroutines.withContext

class SendButtonUseCase(val sessionDataProvider: SessionManager, val conversationRepository: ConversationRepository) {
    /**
     * The result is untyped here. The repository test casts it to ButtonMessage and finds the
     * tapped buttonId in it, and the server receives the same id in the message payload's
     * buttonId.
     */
    suspend fun sendButton(buttonId: String): Any? {
        // Ids are read from the session before switching dispatchers, so the repository call
        // receives plain values.
        val sessionData = sessionDataProvider.awaitSession()
        val conversationId = sessionData.conversationId
        val userId = sessionData.userId
        // The call always passes isForcedNameDeletion as true, and its result is returned
        // unchanged.
        return withContext(conversationRepository.dispatchersProvider.dispatcher) {
            conversationRepository.sendButton(
                conversationId = conversationId,
                buttonId = buttonId,
                userId = userId,
                isForcedNameDeletion = true,
            )
        }
    }
}
