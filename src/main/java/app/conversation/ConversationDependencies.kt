package app.conversation

import priledex.auth.SessionManager
import app.coroutine.ConversationRepository
import app.chat.message.PaginatedMessages
import dispatchers.DispatchersProvider
import kotlinx.coroutines.withContext

/**
 * The payload that kind 0 of BackgroundTaskLambda casts to and reads.
 */
internal class ConversationDependencies(
    val sessionDataProvider: SessionManager,
    val conversationRepository: ConversationRepository,
    val dispatchersProvider: DispatchersProvider
) {
    /** The chat's history use case: the page of messages from fromMessage, as kind 0 of BackgroundTaskLambda loads it. */
    suspend operator fun invoke(fromMessage: Long): PaginatedMessages {
        val sessionData = sessionDataProvider.awaitSession()
        return withContext(conversationRepository.dispatchersProvider.io) {
            conversationRepository.fetchConversationData(sessionData.conversationId, fromMessage, sessionData.userId)
        }
    }
}
