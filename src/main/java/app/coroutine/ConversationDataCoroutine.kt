/*
 * Runs MessagesQuery for this conversation and timestamp on the owner's authenticated Apollo
 * client, then has the owner's mapper turn the raw result into PaginatedMessages for userId.
 */
package app.coroutine

import app.chat.api.MessagesQuery
import app.chat.message.PaginatedMessages
import network.executeQuery

class ConversationDataCoroutine(
    private val owner: ConversationRepository,
    private val conversationId: String,
    private val timestamp: Long,
    private val userId: String,
) {

    suspend fun fetchMessages(): PaginatedMessages {
        val raw = executeQuery(owner.authenticatedApolloClientProvider.provide(), MessagesQuery(timestamp, conversationId))
        val conv = owner.apolloObjectsMapper.mapMessages(raw, userId)
        return conv
    }

}
