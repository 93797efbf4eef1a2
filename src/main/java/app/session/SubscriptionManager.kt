package app.session

import app.coroutine.ConversationRepository
import app.network.InternetConnectionStatusChecker
import dispatchers.DispatchersProvider
import priledex.auth.SessionManager

/**
 * Keeps the conversation's GraphQL subscriptions; built by the container with the repository, the
 * connectivity checker, the dispatchers and the session.
 */
class SubscriptionManager(
    val conversationRepository: ConversationRepository,
    val internetConnectionStatusChecker: InternetConnectionStatusChecker,
    val dispatchersProvider: DispatchersProvider,
    val sessionManager: SessionManager,
)
