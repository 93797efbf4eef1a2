package app.jobs

import androidx.fragment.app.Fragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/** Hands each value of the flow to block, for as long as the scope it runs in lives. */
class CollectJob(
    val fragment: Fragment,
    val flow: Flow<*>,
    val block: (Any?) -> Unit,
    completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // For an endless flow, collect returns only when the invoking scope is cancelled.
        flow.collect { block(it) }
    }
}
