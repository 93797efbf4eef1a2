package app.conversation

import priledex.auth.SessionManager
import app.coroutine.ConversationRepository
import dispatchers.DispatchersProvider

/**
 * The payload that kind 0 of BackgroundTaskLambda casts to and reads.
 */
internal class ConversationDependencies(
    val sessionDataProvider: SessionManager,
    val conversationRepository: ConversationRepository,
    val dispatchersProvider: DispatchersProvider
)
