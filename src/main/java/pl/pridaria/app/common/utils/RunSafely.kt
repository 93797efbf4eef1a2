package pl.pridaria.app.common.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import pl.pridaria.app.common.log.Houston
import kotlin.coroutines.cancellation.CancellationException

/**
 * Launches [block] in this scope; a failure is reported instead of reaching the scope.
 */
fun CoroutineScope.runSafely(block: suspend CoroutineScope.() -> Unit): Job = launch {
    try {
        block()
    } catch (e: Exception) {
        // CancellationException is rethrown so cancellation still reaches the scope. Throwables
        // that aren't Exceptions aren't caught at all.
        if (e.isHandled()) throw e
        // The error is reported and the job ends normally, so the scope and its other children
        // keep running.
        Houston.report(e)
    }
}

/**
 * A cancelled coroutine's exception: its scope has already dealt with it.
 */
fun Throwable.isHandled() = this is CancellationException
