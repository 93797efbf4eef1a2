/*
 * Tracks one press until it ends. While waiting for release or cancel, it runs a
 * ConversationDataCoroutine with the press id and sink. If that job is still active at the end, it
 * is cancelled and joined. If the job already finished, the receiver's recorded press is ended
 * with a release or a cancel. pressInteraction is cleared afterwards in every case.
 */
package app.flow

import app.coroutine.ConversationDataCoroutine
import app.gesture.PressScope
import app.interaction.InteractionEvent
import app.interaction.InteractionSink
import app.interaction.PressCancel
import app.interaction.PressRelease
import app.interaction.PressStart
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun CoroutineScope.stateUpdateCoroutine(
    phase: PressScope,
    phaseId: Long,
    sink: InteractionSink,
    receiver: PressableNode
) {
    val job = launch(block = ConversationDataCoroutine(receiver, phaseId, sink, null, 1))
    val released = phase.awaitReleaseOrCancel()
    if (job.isActive) {
        job.cancel()
        job.join()
        // For a press released early, a start and a release are emitted back to back, so observers
        // still see a complete press.
        if (released) {
            val press = PressStart(phaseId)
            val release = PressRelease(press)
            sink.emit(press)
            sink.emit(release)
        }
    } else {
        receiver.pressInteraction?.let { press ->
            val end: InteractionEvent = if (released) PressRelease(press) else PressCancel(press)
            sink.emit(end)
        }
    }
    receiver.pressInteraction = null
}
