package app.session

import app.coroutine.ConversationRepository
import app.network.InternetConnectionStatusChecker
import dispatchers.DispatchersProvider
import java.util.concurrent.locks.ReentrantLock
import kotlinx.coroutines.Job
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
) {
    /** Held while the subscriptions, their callbacks and jobs change (a new configuration clears them). */
    val lock = ReentrantLock()
    /**
     * Keyed by string; read and change it only while holding lock.
     */
    val subscriptions = mutableMapOf<String, Any>()
    val callbacks = mutableMapOf<String, Any>()
    /**
     * Jobs are cancelled together by cancelAll, which empties the list.
     */
    val jobs = mutableListOf<Job>()
}

/** Cancels each job and forgets it. */
fun MutableList<Job>.cancelAll() {
    // cancel only requests a stop, so jobs may still be finishing when clear returns. This takes
    // no lock itself.
    forEach { it.cancel() }
    clear()
}
