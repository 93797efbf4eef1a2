package app.ui

import app.chat.ChatFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Scrolls the chat to its newest message once [delayMillis] have passed. */
internal class DelayedScrollTask(
    val delayMillis: Long,
    val fragment: ChatFragment,
    completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // delay is cancellable, so cancelling the scope during the wait skips the scroll.
        delay(delayMillis)
        fragment.startSmoothScrollToFirstMessage(null)
    }
}
