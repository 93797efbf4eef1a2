/*
 * View model that holds the chat's state flows and event channels, starts attachment downloads and
 * records user activity. _reconnectingFlow, _offlineFlow and the injected collaborators are public
 * so that same-package extension functions such as handleConnectionChange can write to them.
 * Clearing the view model cancels the repository's coroutine scope, and instances are built only
 * through the companion factory.
 */
package app.chat

import android.util.Log
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import base.BaseViewModel
import app.di.DependencyContainer
import dispatchers.DispatchersProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import links.UrlClickNotifier
import app.chat.mapper.MessageRowMapper
import notification.GlobalNotificationNotifier
import app.chat2.ChatRepository
import app.session.DownloadRepository
import usecase.CheckDownloadDirectoryPermissionsUseCase
import usecase.CheckIfFileExistsUseCase
import usecase.CheckInternetConnectionStatusUseCase
import usecase.DownloadFileUseCase
import usecase.GetFileUploadConfigurationUseCase
import usecase.GetWidgetConfigUseCase
import usecase.IsAttachmentFileSizeCorrectUseCase
import usecase.NotifyInitializationErrorOccurredUseCase
import usecase.StartActiveUserStatusIntervalUseCase
import usecase.StopActiveUserStatusIntervalUseCase
import usecase.UpdateMessagePreviewUseCase
import util.launchSafely

internal class ChatViewModel2(
    val chatProcessor: ChatRepository,
    private val chatItemsMapper: MessageRowMapper,
    private val downloadFileUseCase: DownloadFileUseCase,
    private val checkDownloadDirectoryPermissionsUseCase: CheckDownloadDirectoryPermissionsUseCase,
    private val checkIfFileExistsUseCase: CheckIfFileExistsUseCase,
    private val isAttachmentFileSizeCorrectUseCase: IsAttachmentFileSizeCorrectUseCase,
    private val updateMessagePreviewUseCase: UpdateMessagePreviewUseCase,
    val globalNotificationNotifier: GlobalNotificationNotifier,
    val getWidgetConfigUseCase: GetWidgetConfigUseCase,
    val notifyInitializationErrorOccurredUseCase: NotifyInitializationErrorOccurredUseCase,
    private val checkInternetConnectionStatusUseCase: CheckInternetConnectionStatusUseCase,
    private val startActiveUserStatusIntervalUseCase: StartActiveUserStatusIntervalUseCase,
    private val stopActiveUserStatusIntervalUseCase: StopActiveUserStatusIntervalUseCase,
    private val dispatchersProvider: DispatchersProvider,
    private val urlClickNotifier: UrlClickNotifier,
    private val getFileUploadConfigurationUseCase: GetFileUploadConfigurationUseCase,
    private val sessionManager: DownloadRepository,
) : BaseViewModel() {
    private val _chatItems = MutableStateFlow<List<Any>>(emptyList())
    val _reconnectingFlow = MutableStateFlow(false)
    private val _connectedFlow = MutableStateFlow(false)
    val _offlineFlow = MutableStateFlow(false)
    private val _chatUiState = MutableStateFlow(ChatUiStateEmpty)
    private val _sendingEnabled = MutableStateFlow(false)
    /**
     * These are rendezvous channels with no buffer, so each send suspends until a receiver takes
     * the value.
     */
    private val _messageListItems = Channel<Any>()
    private val _showHistoryDividerEvent = Channel<Any>()
    private val _historyLoadingEvent = Channel<Any>()
    private val _errorEvent = Channel<Any>()
    private val _chatScrollEvent = Channel<Any>()
    private val _historyScrollEvent = Channel<Any>()
    /**
     * There is no replay and a single extra slot that drops the oldest entry, so a tryEmit never
     * fails. For example, two quick refreshes while the collector is busy leave only the second
     * one pending.
     */
    private val _chatRefreshEvent = MutableSharedFlow<Unit>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    /**
     * Starts true, so sending is allowed before any state has been set.
     */
    private var readyToSend = true

    var chatState: ChatState? = null

    @Volatile
    var sessionJob: Job? = null

    suspend fun startFileDownload(messageGlobalId: String) {
        // The lookup happens before launching, and a missing entry only logs and returns without
        // marking the download failed.
        val fileData = chatProcessor.getAttachmentInfo(messageGlobalId)
        if (fileData == null) {
            Log.d("ChatKit", "Cannot get file download data - aborting file download")
            return
        }
        // The onError handler marks this message's download failed whenever the download itself
        // throws.
        launchSafely(
            onError = { chatProcessor.markDownloadFailed(messageGlobalId) },
        ) {
            downloadFileUseCase.execute(messageGlobalId, fileData)
        }
    }

    fun saveLastActiveTime() {
        // Stores wall-clock epoch milliseconds.
        sessionManager.updateLastActivity(System.currentTimeMillis())
    }

    override fun onCleared() {
        // The repository's scope is cancelled first, so its running coroutines stop when this view
        // model is cleared.
        chatProcessor.coroutineScope.cancel()
        super.onCleared()
    }

    companion object {
        /**
         * The factory ignores its creation extras, and every instance comes from
         * DependencyContainer.chatViewModel().
         */
        val VIEW_MODEL_INITIALIZERS: ViewModelProvider.Factory = viewModelFactory {
            initializer { DependencyContainer.chatViewModel() }
        }
    }
}
