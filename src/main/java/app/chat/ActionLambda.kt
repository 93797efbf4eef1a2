package app.chat

import id.JsonUtils

internal class ActionLambda(val owner: ChatFragment, kind: Int) : Function0<Any?> {
    val kind: Int
     init {
         this.kind = kind;
     }
    override fun invoke(): Any? {

        when (kind) {
            // Builds one flat list of contents from every group in the current history page,
            // keeping group order and putting each group's first item ahead of the rest.
            0 -> {
// joined with issue: chat with support (file upload):                 val viewModel = owner.viewModel
// joined with issue: chat with support (file upload):                     viewModel.onUserAction()
// joined with issue: chat with support (file upload):                     val saveData = viewModel.history.current.page.messages
// joined with issue: chat with support (file upload):                     val destination = ArrayList<Any?>()
// joined with issue: chat with support (file upload):                     // Each message group is flattened into one list of its items' contents
// joined with issue: chat with support (file upload):                     for (element in saveData) {
// joined with issue: chat with support (file upload):                         val messages = MessageMapper.group(element)

// joined with issue: chat with support (file upload):                         // The first item is listed separately from the rest, so it is joined back
// joined with issue: chat with support (file upload):                         // in front to keep every item.
// joined with issue: chat with support (file upload):                         val list = listOf(messages.first) + messages.rest


// joined with issue: chat with support (file upload):                         val outgoingMessageMapped = list.map { it.content }

// joined with issue: chat with support (file upload):                         destination.addAll(outgoingMessageMapped)
// joined with issue: chat with support (file upload):                     }
// joined with issue: chat with support (file upload):                     val result: List<Any?> = destination
// joined with issue: chat with support (file upload):                     viewModel.events.post(ChatLambdaResult(result))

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
