package app.chat

import channels.ChannelUtils
import mapping.MessageMapper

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
                val viewModel = owner.viewModel
                    viewModel.onUserAction()
                    val saveData = viewModel.history.current.page.messages
                    val destination = ArrayList<Any?>()
                    // Each message group is flattened into one list of its items' contents
                    for (element in saveData) {
                        val messages = MessageMapper.group(element)

                        // The first item is listed separately from the rest, so it is joined back
                        // in front to keep every item.
                        val list = listOf(messages.first) + messages.rest


                        val outgoingMessageMapped = list.map { it.content }

                        destination.addAll(outgoingMessageMapped)
                    }
                    val result: List<Any?> = destination
                    viewModel.events.post(ChatLambdaResult(result))

                    return Unit





            }

            1 -> {
                ChannelUtils.signal(owner.viewModel.refreshRequests)
                return Unit
            }
            2 ->
            {
                val viewModel = owner.viewModel
                viewModel.onUserAction()

                // Cancelling the session job before resetting the state keeps a running session
                // from writing over the empty state; a null job is skipped.
                viewModel.sessionJob?.cancel(null)
                viewModel.state.value = ChatUiStateEmpty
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
                viewModel.events.post(WebBrowser("https://www.chat-widget.example"))
                return  Unit
            }
            5 ->
            {
                val viewModel = owner.viewModel
                viewModel.onUserAction()

                viewModel.events.post(CloseChat)
                return  Unit
            }
            else
                -> return owner
        }
    }
}
