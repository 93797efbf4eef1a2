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
   * Returns at once after finished is set. Otherwise it resumes the previous caller, then stores
   * this caller and suspends.
   */
  suspend fun awaitSnapshot() {
    if (finished) return
    val continuationToResume: CancellableContinuation<Unit>? = continuation
    continuationToResume?.resume(Unit)
    suspendCancellableCoroutine<Unit> { continuation = it }
  }
}
