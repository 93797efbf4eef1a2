package actions

import app.chat.ChatViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Sends a tapped quick reply or postback button: its id, shown with its caption. */
internal class ChatTask(
    val viewModel: ChatViewModel,
    val buttonId: String,
    val caption: String,
    completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope it is invoked with is not needed; the send runs as a plain suspend call.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Id first, caption second, as the processor takes them; swapped, the id would show as the
        // user's text.
        viewModel.chatProcessor.sendButtonMessage(buttonId, caption)
    }
}
