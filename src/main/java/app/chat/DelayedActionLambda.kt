/*
 * Runs one of two delayed view-model actions inside a coroutine. Kind 0 hides the notice after
 * three seconds. Any other kind waits five seconds, then launches a ChatFlagTask with true.
 */
package app.chat

import app.coroutines.launchWith
import app.tasks.ViewModelTask
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedActionLambda(
    val owner: ChatViewModel,
    completion: Continuation<*>?,
    val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                delay(3000L)
                owner.noticeState.value = NoticeHidden
            }
            else -> {
                delay(5000L)
                owner.launchWith(ViewModelTask(owner, null, 1), ChatFlagTask(owner, true, null, 0))
            }
        }
    }
}
