/*
 * Handles a session error by logging it and restarting the coordinator's scope. It then launches a
 * delayed re-subscription and a connectivity watch.
 */
package app.session

import android.util.Log
import app.tasks.launchCollect
import app.tasks.launchTask
import kotlin.concurrent.withLock

class StatusObserver(private val owner: SessionCoordinator) {
    suspend fun onError(it: Throwable) {
        Log.d("ChatKit", it.message, it)
        owner.scopeHolder.restart()
        owner.scopeHolder.launchTask { DelayedRefresh(owner).refresh() }
        owner.scopeHolder.launchCollect({ owner.observeConnectivity() }, null) { (previous, current) ->
            // Re-subscribe only when the state switches from false to true
            if (!previous && current) {
                // Holds the coordinator's lock so the subscriptions are not changed while they are
                // being re-subscribed.
                owner.lock.withLock {
                    owner.subscriptions.forEach { (key, plugin) -> owner.subscribe(key, plugin) }
                }
                owner.scopeHolder.restart()
            }
        }
    }
}
