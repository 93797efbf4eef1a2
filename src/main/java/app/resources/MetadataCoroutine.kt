/*
 * Runs one of three suspending jobs chosen by kind, each reading its input from the untyped
 * payload. Kind 0 logs a metadata-send failure and then switches to the background dispatcher.
 * Kind 1 polls until a scope goes inactive. Every other kind emits a Boolean to a flow collector.
 */
package app.resources

import android.util.Log
import coroutines.CoroutineScope
import coroutines.Scopes
import flow.FlowCollector
import paging.InitializeAction
import app.tasks.ComposerUpdater
import timing.Interval
import kotlin.coroutines.coroutineContext

class MetadataCoroutine(val kind: Int, val payload: Any?) {

    suspend fun run() {
        when(this.kind) {
            0 -> {
                // The payload must match what the kind expects, here a Throwable, or the cast
                // throws ClassCastException.
                val throwable: Throwable = this.payload as Throwable
                val tag = "PriledexSdk"
                val msg = "sendMetadata() error"

                Log.e(tag, msg, throwable)
                Log.d(tag, msg, throwable)
                // Reads the lateinit container, so DependencyHolder.dependencies must be assigned
                // before kind 0 runs.
                Scopes.withContext(
                    DependencyHolder.dependencies.dispatchers.background,
                    MetadataErrorCoroutine(2, 0, null)
                )
                return
            }
            1 -> {
                // Keeps going for as long as the given scope is active.
                val scope: CoroutineScope = this.payload as CoroutineScope
                // The loop checks the passed scope's context, not the running coroutine's, and
                // awaits Interval.POLL between checks.
                while (Scopes.isActive(scope.coroutineContext)) {
                    ComposerUpdater.from(coroutineContext).await(Interval.POLL)
                }
                return
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val collector: FlowCollector<Boolean> = this.payload as FlowCollector<Boolean>
                val state: InitializeAction? = null
                collector.emit(state == InitializeAction.LAUNCH_INITIAL_REFRESH)
                return
            }
        }
    }

}
