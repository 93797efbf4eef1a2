/*
 * Pushes a conversation's active or inactive state to the server. It also reloads chat history and
 * either emits it or runs the referral action when the history is empty.
 */
package app.coroutine

import app.chat.api.ActiveMutation
import app.chat.api.InactiveMutation
import app.chat2.ChatRepository
import graphql.Present
import network.executeMutation

class SyncStateCoroutine(
    private val hasPending: Boolean,
    private val owner: ConversationRepository,
    private val conversationId: String,
) {

    suspend fun syncState() {
        executeMutation(
            owner.authenticatedApolloClientProvider.provide(),
            if (hasPending) ActiveMutation(
                conversationId,
                Present(true)
            ) else InactiveMutation(
                conversationId
            )
        )

    }
}

class MessageSyncCoroutine(
    private val chatRepository: ChatRepository,
) {

    suspend fun syncMessages() {
        // History is loaded up to the current wall-clock time.
        val messages = chatRepository.loadHistory(System.currentTimeMillis())
        val noMessages = messages.isEmpty()
        with(chatRepository) {
            // An empty history runs the referral action and emits nothing.
            if (noMessages) setReferralActionHelper.run()
            if (noMessages) return
            // A non-null session marks this emission as a reset.
            val reset = session != null
            // Emitting inside withMutex serializes it with other work holding the same mutex.
            dispatchers.withMutex {
                dispatchers.emitMessages(reset, messages)
            }
        }
    }
}
