package app.predictiveback

import android.window.BackEvent
import app.animation.ProgressTarget
import kotlinx.coroutines.CoroutineScope

// Passes the eased progress of a back gesture on to the target
class BackProgressCollector(
        val flow: ProgressTarget,
        val backEvent: BackEvent
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
            val progress = backEvent.progress
            // The raw gesture progress is eased before it is emitted, so the target never sees the
            // linear value.
            var f: Float = BackProgressEasing.transform(progress)
            flow.emit(f)
    }
}
