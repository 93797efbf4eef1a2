/*
 * Keeps the chat's message list in a shared message store and sends the user's text, button and
 * file messages to the server. Each send first appends a local placeholder with status UPLOADING
 * under the store's mutex, then launches the network call in the repository's own scope. On
 * success the server's reply and the local id go to an update helper; on failure the placeholder
 * is marked ERROR, and retryMessage can send it again. connect loads the newest history page, then
 * collects a new-message subscription, appending messages from others and reporting delivered and
 * read timestamps. File lookups for opening or downloading read the stored file message back.
 */
package app.chat2

import android.graphics.BitmapFactory
import android.util.Log
import app.chat.message.ButtonMessage
import app.chat.message.ContentUri
import app.chat.message.Dimensions
import app.chat.message.DownloadStatus
import app.chat.message.File2
import app.chat.message.FileData
import app.chat.message.FileDownloadData
import app.chat.message.FileType
import app.chat.message.MessageAuthor
import app.chat.message.MessageStatus
import app.chat.message.MessageTemplate
import app.chat.message.MimeType
import app.chat.message.TextMessage
import app.conversation.SendButtonUseCase
import app.conversation.ConversationDependencies
import app.conversation.SendTextUseCase
import app.conversation.NotifyMessageReadUseCase
import app.conversation.FileCacheWrapper
import app.conversation.FileExportWrapper
import app.conversation.FileImportWrapper
import app.conversation.FileStorageWrapper
import app.conversation.FileUtilsWrapper
import app.conversation.InternetStatusHolder
import app.conversation.NotifyMessageDeliveredUseCase
import app.conversation.SendFileUseCase
import app.conversation.SubscriptionHolder
import app.conversation.WebSocketStatusHolder
import app.scope.ScopeHolder
import app.chat.api.NewMessageSubscription
import kotlinx.coroutines.launch
import messages.updateButtonAfterSuccessfulUpload
import messages.updateFileAfterSuccessfulUpload
import messages.updateTextAfterSuccessfulUpload
import coroutines.JsonUtils
import dispatchers.DispatchersProvider
import filetypes.Logger
import ids.IdGenerator
import java.util.UUID
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import messages.MessageRepository
import notifications.GlobalNotificationNotifier
import app.referral.SetReferralActionHelper

internal class ChatRepository(
    private val chatProcessorMessagesHolder: MessageRepository,
    private val sendTextUseCase: SendTextUseCase,
    private val subscribeToNewMessagesUseCase: SubscriptionHolder,
    private val getConversationHistoryUseCase: ConversationDependencies,
    private val sendFileUseCase: SendFileUseCase,
    private val sendButtonUseCase: SendButtonUseCase,
    private val createTempFileUseCase: FileUtilsWrapper,
    private val idGenerator: IdGenerator,
    private val getFileNameUseCase: FileStorageWrapper,
    private val getFileTypeUseCase: FileExportWrapper,
    private val getFileDimensionsUseCase: FileCacheWrapper,
    private val removeFileUseCase: FileImportWrapper,
    private val notifyMessageReadUseCase: NotifyMessageReadUseCase,
    private val notifyMessageDeliveredUseCase: NotifyMessageDeliveredUseCase,
    private val globalNotificationNotifier: GlobalNotificationNotifier,
    private val subscribeToWebSocketConnectionStatusChangesUseCase: WebSocketStatusHolder,
    private val checkInternetConnectionStatusUseCase: InternetStatusHolder,
    private val dispatchersProvider: DispatchersProvider,
    private val setReferralActionHelper: SetReferralActionHelper
) {

    /**
     * Exposes only the message list of each store snapshot; writes in this class go through
     * withMutex or the upload-update extension helpers.
     */
    val messageFlow: Flow<List<MessageTemplate>> =
        chatProcessorMessagesHolder.messagesFlow.map { it.messages }
    /**
     * Starts false, so internetConnectedFlow reports offline until the checker's first value
     * arrives.
     */
    private val internetConnected = MutableStateFlow(false)
    val internetConnectedFlow: StateFlow<Boolean> = internetConnected
    private val sendLock = ScopeHolder()
    private val messageEvents = MutableSharedFlow<ChatEvent>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    private val actionEvents = MutableSharedFlow<ChatAction>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    @Volatile
    private var job: Job? = null
    /**
     * Every send, retry, upload and subscription coroutine is launched here, so their lifetime
     * follows this scope and not the caller's.
     */
    private val coroutineScope = ScopeHolder()

    init {
        // Wi-Fi or cellular up, as the internet checker tells it, for the chat to show.
        coroutineScope.launch {
            // Mirrors each availability value into internetConnected for as long as coroutineScope
            // is active.
            checkInternetConnectionStatusUseCase.internetConnectionStatusChecker.available.collect { internetConnected.value = it }
        }
    }

    /**
     * Paging offset from the last history load; connect passes whether it is non-null to
     * emitMessages.
     */
    @Volatile
    private var lastMessageId: Long? = null
    /**
     * Fetches one history page starting at fromMessage and returns its messages in the order the
     * server gave; as a side effect it updates lastMessageId.
     */
    private suspend fun loadHistory(
        fromMessage: Long
    ): List<MessageTemplate> {
        val history = getConversationHistoryUseCase.invoke(
            fromMessage = fromMessage
        )
        // Example: with lastMessageId null, a page returning 40 stores 40; a later load returning
        // 40 again stores null, and so does any page whose nextOffset is null.
        lastMessageId = if (history.nextOffset != this.lastMessageId) {
            // Keep the returned offset only if it changed
            history.nextOffset
        } else null // Otherwise clear it

        val messages = history.messages
        return messages
    }

    /**
     * Logs the cause, then under the store mutex sets the message's status to ERROR; only text,
     * button and file messages are changed, and any other type is left as it is.
     */
    private suspend fun markFailed(messageId: String, throwable: Throwable) {
        Log.d(TAG, throwable.message, throwable)
        chatProcessorMessagesHolder.withMutex {
            updateMessage(messageId) { current ->
                when (current) {
                    is TextMessage -> current.copy(
                        messageStatus = MessageStatus.ERROR
                    )

                    is ButtonMessage -> current.copy(
                        messageStatus = MessageStatus.ERROR
                    )

                    is File2 -> current.copy(
                        messageStatus = MessageStatus.ERROR
                    )

                    else -> current
                }
            }
        }
    }

    internal suspend fun sendButtonMessage(buttonId: String, messageText: String) {
        // The random UUID fills both of the first two constructor arguments and is the key that
        // markFailed and the upload helper use to find this placeholder.
        val messageId = UUID.randomUUID().toString()
        val time = System.currentTimeMillis()
        val newMessage = ButtonMessage(
            messageId,
            messageId,
            MessageAuthor,
            time,
            MessageStatus.UPLOADING,
            false,
            caption = messageText,
            buttonId = buttonId
        )
        // Add message as uploading
        chatProcessorMessagesHolder.withMutex {
            // Appended before the network call so the bubble shows at once with UPLOADING status.
            appendMessage(newMessage = newMessage)
        }
        // The send runs in coroutineScope; a failure delivered to onError marks this placeholder
        // ERROR so it can be retried.
        JsonUtils.launchSafely(
            scope = coroutineScope,
            onError = { markFailed(messageId, it) }
        ) {
            // The cast requires the use case to return a ButtonMessage; any other type throws
            // ClassCastException inside the launched block.
            val sent = sendButtonUseCase.sendButton(buttonId) as ButtonMessage
            chatProcessorMessagesHolder.updateButtonAfterSuccessfulUpload(sent, messageId)
        }
    }

    /**
     * Returns null when the id is unknown or belongs to a non-file message. The result carries the
     * stored FileType as fileType and its primary MIME type from Logger.mimeTypesOf as
     * fileMimeType.
     */
    suspend fun getMessageById(messageId: String): FileData? { // Only for file messages
        val message =
            chatProcessorMessagesHolder.withMutex { findMessage(messageId) as? File2 } ?: return null
        val mimeType = message.fileType
        val fileType = Logger.mimeTypesOf(mimeType).primary
        val contentUri = message.contentUri
        return FileData(
            fileId = message.fileId,
            fileType = mimeType,
            fileUrl = message.fileUrl,
            fileName = message.fileName,
            fileMimeType = fileType,
            contentUri = contentUri,
            fileDownloadStatus = message.fileDownloadStatus
        )
    }

    /**
     * Reads the display name, which is empty if unavailable. It then measures image dimensions
     * from a local copy and works out the FileType. Finally it appends an UPLOADING placeholder
     * and starts the upload.
     */
    internal suspend fun sendFileMessage(imageUri: ContentUri) {
        val messageId = UUID.randomUUID().toString()
        val fileId = UUID.randomUUID().toString()
        val fileName = getFileNameUseCase.invoke(imageUri)?.fileName ?: ""
        // This file is used only for measuring and is removed in the finally block whichever
        // branch runs, including after an exception.
        val imageFile = getFileDimensionsUseCase.invoke(imageUri)

        // Create image info
        val dimensions: Dimensions? = try {
            // Try to check mime type. If it is image – process file for dimensions
            when (MimeType.fromFileName(imageFile.name)) {
                MimeType.JPEG, MimeType.WEBP, MimeType.PNG -> {
                    val options = BitmapFactory.Options()
                    // With inJustDecodeBounds set, decodeFile reads only the image header and
                    // fills outWidth and outHeight without allocating pixels.
                    options.inJustDecodeBounds = true
                    BitmapFactory.decodeFile(imageFile.absolutePath, options)
                    Dimensions(
                        width = options.outWidth,
                        height = options.outHeight
                    )
                }

                else -> {
                    // Non-image types, as judged by the file name's extension, get null
                    // dimensions, and the message is still sent.
                    Log.d(TAG, "Dimensions are available only for image files")
                    null
                }
            }
        } catch (e: Exception) {
            // Any exception while measuring likewise leaves dimensions null without stopping the
            // send.
            Log.d(TAG, e.message, e)
            null
        } finally {
            removeFileUseCase.invoke(imageFile)
        }

        // Resolves the MIME type from the name's extension, then picks the first FileType entry
        // whose primary or other MIME types contain it. A missing name, or a MIME type listed
        // under no entry, gives UNKNOWN; entry order decides when one MIME type is listed under
        // two entries.
        val mimeType =
            getFileTypeUseCase.invoke(imageUri)?.fileName?.let { fileName ->
                val mimeType = MimeType.fromFileName(fileName)
                FileType.entries.firstOrNull { fileType ->
                    val mimes = Logger.mimeTypesOf(fileType)
                    mimeType in listOf(mimes.primary) + mimes.others
                } ?: FileType.UNKNOWN
            } ?: FileType.UNKNOWN

        val time = System.currentTimeMillis()
        // fileUrl starts null, so getAttachmentInfo returns null for this message until a stored
        // version carries a URL.
        val newMessage = File2(
            messageId,
            messageId,
            MessageAuthor,
            time,
            MessageStatus.UPLOADING,
            false,
            fileName = fileName,
            fileId = fileId,
            dimensions = dimensions,
            fileType = mimeType,
            contentUri = imageUri,
            fileUrl = null,
            fileDownloadStatus = DownloadStatus.NONE
        )
        // Add message and mark file upload
        chatProcessorMessagesHolder.withMutex {
            appendMessage(newMessage = newMessage)
        }
        // The contentUri kept on the message is what later lets retryMessage upload the same file
        // again.
        uploadFile(imageUri, messageId)
    }

    /**
     * Makes a temporary copy of the content and uploads it under its display name; the copy is
     * removed on success and in onError. It is not suspend and only launches the upload.
     */
    private fun uploadFile(imageUri: ContentUri, messageId: String) {
        // Created before the launch, so an exception here propagates to sendFileMessage or
        // retryMessage instead of going to onError.
        val tempFile = createTempFileUseCase.invoke(imageUri)
        val fileName = getFileNameUseCase.invoke(imageUri)?.fileName ?: ""
        JsonUtils.launchSafely(
            scope = coroutineScope,
            onError = {
                markFailed(messageId, it)
                removeFileUseCase.invoke(tempFile)
            }
        ) {
            val sent = sendFileUseCase.uploadFile(tempFile, fileName) as File2
            chatProcessorMessagesHolder.updateFileAfterSuccessfulUpload(sent, messageId)
            // Removal comes after the store update, so if the update throws, onError runs and
            // removes the copy instead.
            removeFileUseCase.invoke(tempFile)
        }
    }

    /**
     * Returns null for unknown ids, for non-file messages, and for a file message that has no
     * fileUrl yet, through the elvis return inside the constructor call.
     */
    suspend fun getAttachmentInfo(messageId: String): FileDownloadData? {
        val message =
            chatProcessorMessagesHolder.withMutex { findMessage(messageId) as? File2 } ?: return null
        return FileDownloadData(
            fileId = message.fileId,
            fileUrl = message.fileUrl ?: return null, // Just in case if url is missing
            fileMimeType = Logger.mimeTypesOf(message.fileType).primary,
            fileName = message.fileName
        )
    }

    /** Sets the file message's download status, which its bubble shows (download arrow, loader, done mark). */
    suspend fun updateStatus(status: DownloadStatus, messageId: String) {
        // Non-file messages are returned unchanged, so an id that belongs to another kind of
        // message has no effect.
        chatProcessorMessagesHolder.withMutex {
            updateMessage(messageId) { (it as? File2)?.copy(fileDownloadStatus = status) ?: it }
        }
    }

    /** A failed download shows the download arrow again, so the file can be downloaded anew. */
    suspend fun markDownloadFailed(messageId: String) = updateStatus(DownloadStatus.TO_DOWNLOAD, messageId)

    /**
     * Unknown ids return silently; a message that is not the user's own, or not in ERROR, throws
     * IllegalStateException. Otherwise the status is reset and the same send path as the first
     * attempt runs again under the same local id.
     */
    suspend fun retryMessage(messageId: String) {
        val message = chatProcessorMessagesHolder.withMutex { findMessage(messageId) } ?: return
        // Retry available only for own non sent messages
        if (message.author != MessageAuthor || message.messageStatus != MessageStatus.ERROR) {
            throw IllegalStateException("Retry can be performed only on not sent, user items")
        }

        // Mark message as UPLOADING
        chatProcessorMessagesHolder.withMutex { updateMessage(message.messageId) }

        when (message) {
            is ButtonMessage -> {
                JsonUtils.launchSafely(
                    scope = coroutineScope,
                    onError = { markFailed(message.messageId, it) }
                ) {
                    val sent = sendButtonUseCase.sendButton(message.buttonId) as ButtonMessage
                    chatProcessorMessagesHolder.updateButtonAfterSuccessfulUpload(sent, message.messageId)
                }
            }

            is TextMessage -> {
                val messageText = message.text
                JsonUtils.launchSafely(
                    scope = coroutineScope,
                    onError = { markFailed(message.messageId, it) }
                ) {
                    // The same cast rule as on first send applies; the sent message is matched to
                    // the placeholder by the original local id.
                    val sent = sendTextUseCase.sendText(messageText) as TextMessage
                    chatProcessorMessagesHolder.updateTextAfterSuccessfulUpload(sent, message.messageId)
                }
            }

            is File2 -> {
                // A file message without a stored contentUri has nothing to upload and returns
                // here.
                val contentUri = message.contentUri ?: return
                uploadFile(contentUri, message.messageId)
            }

            else -> Unit
        }
    }

    suspend fun sendTextMessage(text: String) {
        val messageId = UUID.randomUUID().toString()
        val time = System.currentTimeMillis()
        val newMessage = TextMessage(
            messageId,
            messageId,
            MessageAuthor,
            time,
            MessageStatus.UPLOADING,
            showDetails = false,
            text = text
        )
        // The placeholder goes in first, then the launched send; on failure markFailed flags this
        // id as ERROR.
        chatProcessorMessagesHolder.withMutex {
            appendMessage(newMessage)
        }
        JsonUtils.launchSafely(
            scope = coroutineScope,
            onError = { markFailed(messageId, it) }
        ) {
            val sent = sendTextUseCase.sendText(text) as TextMessage
            chatProcessorMessagesHolder.updateTextAfterSuccessfulUpload(sent, messageId)
        }
    }

    /**
     * Loads the conversation's newest history page into the message store, then adds each message
     * the new-message subscription brings; delivered and read marks go out as of the newest one.
     */
    suspend fun connect() {
        // Sorting oldest first makes lastOrNull the newest message, whose timestamp is reported as
        // delivered and read.
        val history = loadHistory(0).sortedBy { it.timestampMillis }
        chatProcessorMessagesHolder.withMutex { emitMessages(lastMessageId != null, history) }
        history.lastOrNull()?.let { markDeliveredAndRead(it.timestampMillis) }
        val subscriptions = subscribeToNewMessagesUseCase.subscriptionManager
        // awaitSession suspends until a session exists; its conversationId selects the
        // subscription and its userId goes to the mapper.
        val session = subscriptions.sessionManager.awaitSession()
        val repository = subscriptions.conversationRepository
        // Cancelling the previous collector first keeps a single subscription when connect is
        // called again.
        job?.cancel()
        job = coroutineScope.launch {
            repository.authenticatedApolloClientProvider.provide()
                .subscription(NewMessageSubscription(session.conversationId)).toFlow()
                .collect { response ->
                    val message = response.data?.newMessage?.message ?: return@collect
                    val mapped = repository.apolloObjectsMapper.mapMessage(message, session.userId) ?: return@collect
                    // The user's own messages are in the store from their send already.
                    if (mapped.author == MessageAuthor) return@collect
                    chatProcessorMessagesHolder.withMutex {
                        // The id check under the mutex stops a message that already came with the
                        // history page from being added twice.
                        if (findMessage(mapped.messageId) == null) appendMessage(mapped)
                    }
                    // Each incoming message from others moves the delivered and read mark to its
                    // own timestamp.
                    markDeliveredAndRead(mapped.timestampMillis)
                }
        }
    }

    /**
     * Sends delivered, then read, for the same timestamp; if delivered throws, read is not sent.
     * runCatching keeps a failure from reaching connect or the subscription collector, so it is
     * only logged.
     */
    private suspend fun markDeliveredAndRead(timestampMillis: Long) = runCatching {
        notifyMessageDeliveredUseCase.notifyDelivered(timestampMillis)
        notifyMessageReadUseCase.notifyRead(timestampMillis)
    }.onFailure { Log.d(TAG, it.message, it) }
}

/**
 * Log tag used by every Log.d call in this file.
 */
private const val TAG = "ChatWidget"
