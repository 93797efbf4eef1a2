/*
 * Acts as a CoroutineScope whose context can be replaced. restart cancels the current Job and
 * installs a new Job on the same dispatcher, and coroutineContext reads the context under the same
 * lock, so coroutines launched after a restart join the new Job.
 */
package app.scope

import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

class ScopeHolder(private val dispatcher: CoroutineDispatcher = Dispatchers.IO) : CoroutineScope {

    private val lock = ReentrantLock()

    @Volatile
    private var scope: CoroutineContext = Job() + dispatcher

    // Cancels everything running in the current context and replaces it with a fresh one.
    fun restart() {
        lock.withLock {
            // Cancelling the old context cancels its Job, and with it every coroutine started from
            // this holder before the swap.
            scope.cancel(null)
            scope = Job() + dispatcher
        }
    }

    override val coroutineContext: CoroutineContext
        get() = lock.withLock { scope }
}
