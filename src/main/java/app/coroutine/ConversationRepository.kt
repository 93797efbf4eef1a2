package app.coroutine

import app.chat.api.SendTextData
import app.chat.api.SendTextMutation
import app.chat.message.TextMessage
import priledex.auth.AuthenticatedApolloClientProvider
import app.dispatch.DispatchersProvider
import app.mapper.TemplateMapper
import app.network.executeMutation
import app.request.ApolloRequestFactory
import fileupload.FileUploader

/**
 * Repository for message operations.
 */
class ConversationRepository(
    val authenticatedApolloClientProvider: AuthenticatedApolloClientProvider,
    val apolloRequestFactory: ApolloRequestFactory,
    val fileRestService: FileUploader,
    val apolloObjectsMapper: TemplateMapper,
    val dispatchersProvider: DispatchersProvider
) {

    /** Sends a text message and maps the returned message for the given user. */
    suspend fun sendTextMessage(conversationId: String, text: String, currentUserId: String): TextMessage {
        // The conversation id and text go unchanged into the mutation; empty text is not rejected
        // here.
        val mutation = SendTextMutation(conversationId, text)
        val client = authenticatedApolloClientProvider.client()
        val data = executeMutation(client, mutation) as SendTextData
        // The cast fails with ClassCastException if the mapper returns null or a non-text message
        // for the new id.
        return apolloObjectsMapper.mapMessage(data.sendText.messageId, currentUserId) as TextMessage
    }
}
