package app.chat

import id.JsonUtils
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Sends the user's text (kind 2) or downloads a file message's file (kind 1, the argument is the
 * message's id); where storage needs the user's grant (SDK 28 and lower) and it is not given, the
 * download waits as the pending request while the fragment asks for it.
 */
internal class ChatTextTask(
    val viewModel: ChatViewModel,
    val argument: String?,
    completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null argument does nothing for either kind.
        if (kind == 2 && argument != null) viewModel.chatProcessor.sendTextMessage(argument)
        if (kind == 1 && argument != null) {
            if (viewModel.checkDownloadDirectoryPermissionsUseCase.permissionsChecker.hasStoragePermissions()) {
                viewModel.startFileDownload(argument)
            } else {
                // This task is kept so the download can run again once access is granted; the
                // event only tells the screen to ask.
                viewModel.pendingPermissionRequest = this
                JsonUtils.trigger(viewModel.messageEvents)
            }
        }
    }
}
