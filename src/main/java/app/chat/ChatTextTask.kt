package app.chat

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Sends the user's text (kind 2); kind 1, the file download, stays out with the file upload. */
internal class ChatTextTask(
    val viewModel: ChatViewModel,
    val argument: String?,
    completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 2 && argument != null) viewModel.chatProcessor.sendTextMessage(argument)
    }
}
