package app.resources2

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * A [CoroutineScope] that cancels its [coroutineContext] when closed.
 *
 * @param coroutineContext The context of this scope, including the job that is cancelled on [close].
 */
class CoroutineScopeHolder(override val coroutineContext: CoroutineContext) : CoroutineScope, AutoCloseable {
    /**
     * Cancelling the context cancels its job and every coroutine started in this scope; passing
     * null gives no cancellation cause.
     */
    override fun close() = coroutineContext.cancel(null)
}
