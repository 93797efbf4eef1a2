package coroutines

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The chat processor's launcher: a failure of block goes to the suspending onError instead of the
 * scope, so one failed send does not cancel the others; a cancelled block is no failure.
 */
object JsonUtils {
    fun launchSafely(
        scope: CoroutineScope,
        onError: suspend (Throwable) -> Unit,
        block: suspend CoroutineScope.() -> Unit
    ): Job = scope.launch {
        try {
            block()
        } catch (e: CancellationException) {
            // The exception is rethrown so that a cancelled scope still stops the job; catching it
            // here would swallow the cancellation.
            throw e
        } catch (e: Exception) {
            // This runs inside the launched job. An Error is not caught, and a throw from onError
            // itself still fails the job.
            onError(e)
        }
    }
}
