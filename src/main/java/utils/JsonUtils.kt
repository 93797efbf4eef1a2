package utils

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Cancellation is not treated as a failure: it never reaches onError.
 */
object JsonUtils {
    /** Launches block in scope; a failure goes to onError (context, throwable) instead of the scope. */
    fun launchSafely(
        scope: CoroutineScope,
        onError: (CoroutineContext, Throwable) -> Unit,
        block: suspend CoroutineScope.() -> Unit
    ): Job = scope.launch(CoroutineExceptionHandler(onError), block = block)
}
