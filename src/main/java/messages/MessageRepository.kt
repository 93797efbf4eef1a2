/*
 * Holds the chat message list and its pagination flag in a StateFlow that observers collect
 * through messagesFlow. Every change builds a new list from the current value and publishes it via
 * emitMessages. first and withMutex serialize such read-modify-emit steps by running them under
 * one Mutex on the IO dispatcher.
 */
package messages

import android.util.Log
import app.chat.message.MessageStatus
import app.chat.message.MessageTemplate
import app.chat.message.MessagesWithPaginationInfo
import app.chat.message.TypingOn
import dispatchers.DispatchersProvider
import extensions.setMessageStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

internal class MessageRepository(private val dispatchersProvider: DispatchersProvider) {

    private val messageState = MutableStateFlow(
        MessagesWithPaginationInfo(emptyList(), hasMorePages = false),
    )

    val messagesFlow: StateFlow<MessagesWithPaginationInfo> = messageState

    private val mutex = Mutex()

    fun getMessageState(): MessagesWithPaginationInfo {
        return messageState.value
    }

    /** Runs [block] on the IO dispatcher while holding the repository lock. */
    suspend fun <T> first(block: suspend () -> T): T {
        return mutex.withLock {
            // The Mutex is not reentrant, so a block that calls first or withMutex again suspends
            // forever.
            withContext(dispatchersProvider.io) {
                block()
            }
        }
    }

    /** Runs [block] on this store while holding its lock, as first does. */
    suspend fun <T> withMutex(block: suspend MessageRepository.() -> T): T = first { block() }

    /** Adds the message as the newest (a trailing TypingOn gives way to it). */
    fun appendMessage(newMessage: MessageTemplate) = emitMessages(
        newMessages = getMessageState().messages.toMutableList().also { appendMessage(it, newMessage) },
    )

    fun findMessage(messageId: String): MessageTemplate? =
        getMessageState().messages.firstOrNull { it.messageId == messageId }

    /** Replaces the message with this id by transform's result; by default it is marked UPLOADING. */
    fun updateMessage(
        messageId: String,
        transform: (MessageTemplate) -> MessageTemplate = { it.setMessageStatus(MessageStatus.UPLOADING) },
    ) = emitMessages(
        newMessages = getMessageState().messages.map { if (it.messageId == messageId) transform(it) else it },
    )

    /**
     * A null hasMorePages keeps the current flag: with hasMorePages true, emitMessages(newMessages
     * = list) publishes list and still reports true.
     */
    fun emitMessages(hasMorePages: Boolean? = null, newMessages: List<MessageTemplate>) {
        runCatching {
            getMessageState().apply {
                messageState.value = MessagesWithPaginationInfo(
                    messages = newMessages,
                    hasMorePages = hasMorePages ?: this.hasMorePages,
                )
            }
        }.onFailure { Log.d("PriledexSdk", "emitNewMessages failed") }
    }

    companion object {
        /**
         * Keeps at most one TypingOn, always at the end: [A, TypingOn] plus B gives [A, B], [A,
         * TypingOn] plus TypingOn stays unchanged, and [A] plus TypingOn gives [A, TypingOn].
         */
        fun appendMessage(messages: MutableList<MessageTemplate>, message: MessageTemplate) {
            val isTyping = message is TypingOn
            val newestMessageIsTyping = messages.lastOrNull() is TypingOn

            if (isTyping && newestMessageIsTyping) return
            // A trailing TypingOn gives way to any non-typing message; an empty list has no last
            // element, so nothing is removed.
            if (messages.lastOrNull() is TypingOn) messages.removeAt(messages.lastIndex)
            messages.add(message)
        }
    }
}
