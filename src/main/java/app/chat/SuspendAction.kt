/*
 * Handles values delivered to the chat view model, with kind choosing the action: kind 0 turns a
 * socket state into a connection status and restarts the connection job, kind 1 launches a text
 * task, kind 2 publishes a link event, and any other kind replaces the chat item list.
 */
package app.chat

import app.chat.WebBrowser
import app.chat.connection.ConnectionResult
import app.chat.connection.ConnectionStatus
import app.chat.message.SocketState
import app.tasks2.Scopes
import chat.model.ChatListItem

class SuspendAction(
    val chatViewModel: ChatViewModel2,
    val kind: Int,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val socketState = value as SocketState
                // each socket state, by ordinal, has its own connection status
                val newState: ConnectionStatus = when (socketState.ordinal) {
                    0 -> ConnectionStatus.Idle
                    1 -> ConnectionStatus.Connecting
                    2 -> ConnectionStatus.Connected
                    3 -> ConnectionStatus.Reconnecting
                    4 -> ConnectionStatus.Disconnected
                    5 -> ConnectionStatus.Failed
                    6 -> ConnectionStatus.Closed
                    else -> throw NoWhenBranchMatchedException()
                }
                // The previous job is cancelled before the status changes, so at most one job
                // started here stays active, and a status without a SUCCESS result leaves none
                // running.
                this.chatViewModel.connectionJob?.cancel()
                this.chatViewModel.connectionStatus.value = ConnectionState(newState)
                if (newState.result == ConnectionResult.SUCCESS) {
                    this.chatViewModel.connectionJob = Scopes.launch(
                        this.chatViewModel,
                        block = ChatViewModelTask(this.chatViewModel, null, 0)
                    )
                }
            }
            1 -> {
                val s1: String = value as String
                // Each string starts its own task, and earlier tasks are not cancelled.
                Scopes.launch(this.chatViewModel, block = ChatTextTask(this.chatViewModel, s1, null, 0))
            }
            2 -> {
                val browser: WebBrowser = value as WebBrowser
                // runCatching discards any failure from reading the url or emitting, so a bad
                // browser value produces neither an event nor an error.
                runCatching {
                    val url: String = browser.url
                    this.chatViewModel.linkEvents.tryEmit(LinkEvent(url))
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val list = value as List<ChatListItem>
                this.chatViewModel.chatItems.value = list
            }
        }
    }
}
