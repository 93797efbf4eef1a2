/*
 * Marks a conversation's messages as delivered up to a timestamp. It waits for the session, then
 * calls markDelivered with the session's conversation id on the io dispatcher.
 */
package app.conversation

import priledex.auth.SessionManager
import app.coroutine.ConversationRepository
import kotlinx.coroutines.withContext

internal class NotifyMessageDeliveredUseCase(
    private val sessionDataProvider: SessionManager,
    private val conversationRepository: ConversationRepository
) {
    suspend fun notifyDelivered(lastMessageTimestamp: Long) {
        val sessionData = sessionDataProvider.awaitSession()
        withContext(conversationRepository.dispatchersProvider.io) {
            conversationRepository.markDelivered(
                sessionData.conversationId,
                lastMessageTimestamp
            )
        }
    }
}
