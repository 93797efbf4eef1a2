package lambdas

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import node.SnapshotAwaiter

/** Suspends each caller until the next one arrives, then resumes the previous caller. */
class ContinuationCollector : SnapshotAwaiter {
  var continuation: CancellableContinuation<Unit>? = null
  var finished = false
  /**
   * Returns at once after finished is set. Otherwise it stores this caller before suspending. The
   * previous caller is resumed only once this caller is itself resumed, because the resume comes
   * after the suspension.
   */
  suspend fun awaitSnapshot() {
    if (finished) return
    val continuationToResume: CancellableContinuation<Unit>? = continuation
    suspendCancellableCoroutine<Unit> { continuation = it }
    continuationToResume?.resume(Unit)
  }
}
