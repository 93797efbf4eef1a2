/*
 * Sends the user's active or inactive status for the current session's conversation to the
 * repository.
 */
package app.session

import app.adapter.MissingConversationException
import priledex.auth.SessionManager
import app.coroutine.ConversationRepository
import dispatchers.DispatchersProvider
import app.scope.ScopeHolder
import kotlinx.coroutines.withContext

class UserStatusManager(
    private val sessionDataProvider: SessionManager,
    private val conversationRepository: ConversationRepository,
    dispatchersProvider: DispatchersProvider
) {
    /**
     * Both scopes run on the same dispatcher; nothing in this class launches into them.
     */
    val activeScope = ScopeHolder(dispatchersProvider.dispatcher)
    val inactiveScope = ScopeHolder(dispatchersProvider.dispatcher)

    suspend fun setUserStatus(active: Boolean) {
        val sessionData = sessionDataProvider.awaitSession()
        // A session without a conversation throws before any repository call is made.
        val conversationId = sessionData.conversationId ?: throw MissingConversationException()
        // The update runs on the repository's own dispatcher, whatever context the caller is in.
        withContext(conversationRepository.dispatchersProvider.dispatcher) {
            conversationRepository.updateUserStatus(active, conversationId)
        }
    }
}
