/*
 * Sends read and delivered receipts for one conversation as separate GraphQL mutations, both
 * stamped with the same timestamp, asking the owner's provider for the authenticated client on
 * every call.
 */
package app.coroutine

import app.chat.api.DeliveredMutation
import app.chat.api.ReadMutation
import app.network.executeMutation

class ConversationFetchCoroutine(
    private val owner: ConversationRepository,
    private val conversationId: String,
    private val timestamp: Long,
) {

    suspend fun markRead() =
        executeMutation(
            owner.authenticatedApolloClientProvider.provide(),
            ReadMutation(timestamp, conversationId)
        )

    suspend fun deliver() =
        executeMutation(
            owner.authenticatedApolloClientProvider.provide(),
            DeliveredMutation(timestamp, conversationId)
        )
}
