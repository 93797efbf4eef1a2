/*
 * Emits on the node's interaction source: 0 cancels the press, 1 emits the start itself, and any
 * other value releases it. Nothing is emitted while the source is null.
 */
package app.flow

import app.interaction.PressCancel
import app.interaction.PressRelease
import app.interaction.PressStart
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.switchCoroutine(value: Int, downstream: PressableNode, id: PressStart) {
    when (value) {
        0 -> downstream.interactionSource?.emit(PressCancel(id))
        1 -> downstream.interactionSource?.emit(id)
        else -> downstream.interactionSource?.emit(PressRelease(id))
    }
}
