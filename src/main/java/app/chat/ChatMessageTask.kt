package app.chat

import chat.model.ChatMessage
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Retries the user's failed message (kind 0). Kind 1, a tapped bubble showing the message's
 * details, stays out: no member of the message store changes a message's details flag.
 */
internal class ChatMessageTask(
    val viewModel: ChatViewModel,
    val message: ChatMessage,
    completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any other kind does nothing. The retry goes by the message's id, not by the message
        // object.
        if (kind == 0) viewModel.chatProcessor.retryMessage(message.messageId)
    }
}
