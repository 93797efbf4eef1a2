package app.scope

import android.util.Log
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.FlowCollector

class ErrorHandlingLambda(
    private val onFinished: (Boolean) -> Unit,
    private val onCancel: suspend () -> Unit,
    private val onError: suspend (Throwable) -> Unit,
) {
    // The collector is the receiver of the catch block and is not used here.
    operator suspend fun invoke(collector: FlowCollector<Any?>, throwable: Throwable) {
        // Reports not finished before dispatching, for every throwable. A CancellationException is
        // routed to onCancel; anything else goes to onError.
        onFinished(false)
        Log.e("ChatKit", throwable.message, throwable)
        when (throwable) {
            is CancellationException -> onCancel()
            else -> onError(throwable)
        }
    }
}
