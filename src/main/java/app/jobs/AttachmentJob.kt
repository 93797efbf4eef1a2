package app.jobs

import app.chat.ChatViewModel
import app.chat.message.ContentUri
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Sends the picked file (kind 10): the chat processor uploads it and sends it as a message. */
internal class AttachmentJob(
    val viewModel: ChatViewModel,
    val contentUri: ContentUri,
    completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The job lasts as long as the upload and send, in the scope that invokes it.
        viewModel.chatProcessor.sendFileMessage(contentUri)
    }
}
