package app.session

import kotlinx.coroutines.delay
import kotlin.concurrent.withLock

class DelayedRefresh(private val owner: SessionCoordinator) {
    suspend fun awaitSession() = owner.sessionManager.awaitSession()

    // Waits, then re-subscribes every registered entry and restarts the scope
    suspend fun refresh() {
        // Waits five seconds before re-subscribing, so an immediate retry after an error is
        // avoided.
        delay(5000L)
        owner.lock.withLock {
            owner.subscriptions.forEach { (key, plugin) -> owner.subscribe(key, plugin) }
        }
        // Restarted after the lock is released.
        owner.scopeHolder.restart()
    }
}
