package app.coroutine

import app.chat.api.ActiveMutation
import app.chat.api.InactiveMutation
import app.chat.api.MetadataMutation
import app.chat.message.Metadata
import app.graphql.type.MetadataInput
import app.chat.api.SendButtonData
import app.chat.api.SendButtonMutation
import app.chat.api.SendFileData
import app.chat.api.SendFileMutation
import app.chat.api.SendTextData
import app.chat.api.SendTextMutation
import app.chat.message.MessageTemplate
import app.chat.message.MimeType
import app.chat.message.TextMessage
import priledex.auth.AuthenticatedApolloClientProvider
import dispatchers.DispatchersProvider
import app.mapper.TemplateMapper
import app.network.executeMutation
import app.apollo.ApolloRequestFactory
import com.apollographql.apollo.api.Optional
import fileupload.FileUploader
import java.io.File
import org.json.JSONObject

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
        val client = authenticatedApolloClientProvider.provide()
        val data = executeMutation(client, mutation) as SendTextData
        // The cast fails with ClassCastException if the mapper returns null or a non-text message
        // for the new id.
        return apolloObjectsMapper.mapMessage(data.sendText.message, currentUserId) as TextMessage
    }

    /**
     * Uploads the file into the conversation (FileUploader's request, on its client), then sends
     * it as a message with the file id the upload answers, mapped for the given user.
     */
    suspend fun uploadFile(conversationId: String, instanceId: String, file: File, mimeType: MimeType, fileName: String, userId: String): MessageTemplate? {
        val request = fileRestService.uploadFile(conversationId, instanceId, mimeType, file, "form-data; name=\"file\"; filename=\"$fileName\"")
        // The upload answers with the stored file's id as JSON ({"fileId": ...}).
        val fileId = fileRestService.okHttpClient.newCall(request).execute().use { JSONObject(it.body!!.string()).getString("fileId") }
        val data = executeMutation(authenticatedApolloClientProvider.provide(), SendFileMutation(conversationId, fileId)) as SendFileData
        return apolloObjectsMapper.mapMessage(data.sendFile.message, userId)
    }

    /**
     * Sends the tapped button to the conversation and maps the returned message for the given
     * user, as sendTextMessage does for a text.
     */
    suspend fun sendButton(conversationId: String, buttonId: String, userId: String, isForcedNameDeletion: Boolean) =
        (executeMutation(authenticatedApolloClientProvider.provide(), SendButtonMutation(conversationId, buttonId)) as SendButtonData)
            .let { apolloObjectsMapper.mapMessage(it.sendButton.message, userId) }

    /** Sends a referral (e.g. START) to the conversation; the body is ReferralMessageCoroutine's. */
    suspend fun referral(conversationId: String, referralId: String) =
        ReferralMessageCoroutine(this, conversationId, referralId).sendReferral()

    /** Loads the page of the conversation's messages from the given offset, mapped for the given user. */
    suspend fun fetchConversationData(conversationId: String, timestamp: Long, currentUserId: String) =
        ConversationDataCoroutine(this, conversationId, timestamp, currentUserId).fetchMessages()

    /** Reports the conversation's messages delivered as of the given time. */
    suspend fun markDelivered(conversationId: String, timestamp: Long) =
        ConversationFetchCoroutine(this, conversationId, timestamp).deliver()

    /** Reports the conversation read as of the given time. */
    suspend fun markRead(conversationId: String, sinceLocalTimestampMillis: Long) =
        ConversationFetchCoroutine(this, conversationId, sinceLocalTimestampMillis).markRead()

    /** Sends the user's metadata to the conversation: its extra params go as custom params. */
    internal suspend fun sendMetadata(conversationId: String, metadata: Metadata) {
        val absent = Optional.absent()
        executeMutation(
            authenticatedApolloClientProvider.provide(),
            MetadataMutation(conversationId, absent, absent, absent, absent, absent, absent, absent,
                Optional.present(metadata.extraParams?.map { MetadataInput(it.key, it.value.toString()) }))
        )
    }

    /** Marks the user active (ActiveMutation with an explicit true) or inactive, as SyncStateCoroutine does. */
    suspend fun updateUserStatus(active: Boolean, conversationId: String) {
        val client = authenticatedApolloClientProvider.provide()
        if (active) executeMutation(client, ActiveMutation(conversationId, Optional.present(true)))
        else executeMutation(client, InactiveMutation(conversationId))
    }
}
