package app.chat

import filetypes.Logger
import id.JsonUtils

internal class ActionLambda(val owner: ChatFragment, kind: Int) : Function0<Any?> {
    val kind: Int
     init {
         this.kind = kind;
     }
    override fun invoke(): Any? {

        when (kind) {
            // Builds one flat list of the MIME types of every allowed file type, keeping their
            // order and putting each type's primary MIME type ahead of the others.
            0 -> {
                val viewModel = owner.viewModel
                    viewModel.onUserAction()
                    val saveData = viewModel.fileUploadConfiguration.allowedFileTypes
                    val destination = ArrayList<Any?>()
                    // Each file type's MIME types are flattened into the one list
                    for (element in saveData) {
                        val messages = Logger.mimeTypesOf(element)

                        // The primary type is listed separately from the others, so it is joined
                        // back in front to keep every type.
                        val list = listOf(messages.primary) + messages.others


                        val outgoingMessageMapped = list.map { it.type }

                        destination.addAll(outgoingMessageMapped)
                    }
                    viewModel.navigationEvents.trySend(AttachmentPicker(destination))

                    return Unit





            }

            1 -> {
                JsonUtils.trigger(owner.viewModel.refreshRequests)
                return Unit
            }
            2 ->
            {
                val viewModel = owner.viewModel
                viewModel.onUserAction()

                // Cancelling the session job before resetting the state keeps a running session
                // from writing over the empty state; a null job is skipped.
                viewModel.sessionJob?.cancel(null)
                viewModel.noticeState.value = ChatUiStateEmpty
                return  Unit
            }
            3 ->
            {
                // This only sets the flag, and unlike the other kinds it does not call
                // onUserAction.
                owner.viewModel.shouldShowPostFeedback = true;
                return  Unit
            }
            4 ->
            {
                val viewModel = owner.viewModel
                viewModel.onUserAction()
                viewModel.navigationEvents.trySend(WebBrowser("https://www.chat-widget.example"))
                return  Unit
            }
            5 ->
            {
                val viewModel = owner.viewModel
                viewModel.onUserAction()

                viewModel.navigationEvents.trySend(CloseChat)
                return  Unit
            }
            else
                -> return owner
        }
    }
}
