/*
 * Sends key/value metadata for the current conversation. Unlike the other use cases, it switches
 * to the repository's io dispatcher rather than its dispatcher.
 */
package app.conversation

import priledex.auth.SessionManager
import app.chat.message.Metadata
import app.coroutine.ConversationRepository
import kotlinx.coroutines.withContext

internal class SendMetadataUseCase(
    private val sessionDataProvider: SessionManager,
    private val conversationRepository: ConversationRepository
) {
    suspend fun sendMetadata(metadata: Metadata) {
        // Only the conversation id is kept from the session; the send runs on io.
        val conversationId = sessionDataProvider.awaitSession().conversationId
        withContext(conversationRepository.dispatchersProvider.io) {
            // In the repository test, a map of loginkey then domain reaches the server as
            // customParams, in that order, as key/value entries.
            conversationRepository.sendMetadata(conversationId, metadata)
        }
    }
}
