/*
 * Sends a referral message into a conversation and, as a separate mutation, updates the
 * conversation's message preview with the same text, both through the owner's authenticated
 * client.
 */
package app.coroutine

import app.chat.api.SendReferralMutation
import app.chat.api.UpdateMessagePreviewMutation
import app.network.executeMutation

class ReferralMessageCoroutine(
    private val owner: ConversationRepository,
    private val conversationId: String,
    private val message: String,
) {

    /**
     * The mutation result is discarded here, whereas updatePreview returns it to the caller.
     */
    suspend fun sendReferral() {
        executeMutation(
            owner.authenticatedApolloClientProvider.provide(),
            SendReferralMutation(conversationId, message)
        )
    }

    suspend fun updatePreview() =
        executeMutation(
            owner.authenticatedApolloClientProvider.provide(),
            UpdateMessagePreviewMutation(conversationId, message)
        )
}
