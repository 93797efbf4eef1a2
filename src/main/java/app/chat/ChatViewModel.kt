package app.chat

import android.util.Log
import androidx.lifecycle.ViewModel
import app.chat.mapper.MessageRowMapper
import app.chat.message.DownloadStatus
import app.chat.message.FileUploadConfiguration
import app.chat.message.MessageTemplate
import app.chat2.ChatRepository
import app.conversation.FileUploadConfigHolder
import app.conversation.PermissionsCheckerHolder
import app.conversation.SystemDownloadHolder
import app.coroutines.launchWith
import androidx.lifecycle.viewModelScope
import chat.model.ChatListItem
import coroutines.JsonUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import links.UrlClickNotifier
import kotlinx.coroutines.flow.drop
import model.NetworkError
import model.UnableToConnect

/**
 * The chat screen's view model: connects the chat processor, shows its messages as list rows and
 * hands the user's texts and taps to it. The screen reads each state and event stream below
 * through the fragment's numbered callbacks.
 */
internal class ChatViewModel(
    val chatProcessor: ChatRepository,
    private val chatItemsMapper: MessageRowMapper,
    val linkHandler: UrlClickNotifier,
    private val getFileUploadConfigurationUseCase: FileUploadConfigHolder,
    private val downloadFileUseCase: SystemDownloadHolder,
    val checkDownloadDirectoryPermissionsUseCase: PermissionsCheckerHolder,
) : ViewModel() {
    /** Whether the first history load is under way (the initial loading view). */
    val chatState = MutableStateFlow(true)
    /** The message list's rows. */
    val inputState = MutableStateFlow<List<ChatListItem>>(emptyList())
    /** The notification bar: [ChatUiStateEmpty] hides it, [Visible] shows a notification. */
    val noticeState = MutableStateFlow<ChatUiState>(ChatUiStateEmpty)
    val uiState = MutableStateFlow(false)
    val headerState = MutableStateFlow(false)
    /** The upload configuration set for the SDK, else the default one. */
    val fileUploadConfiguration: FileUploadConfiguration
        get() = getFileUploadConfigurationUseCase.fileUploadConfigurationRepository.state ?: FileUploadConfiguration()
    /** Whether the attachment button is on: while the upload configuration allows some file type. */
    val footerState = MutableStateFlow(fileUploadConfiguration.allowedFileTypes.isNotEmpty())
    /**
     * Unlimited, so trySend never drops a navigation request while the screen is not collecting.
     */
    val navigationEvents = Channel<ChatUiState>(Channel.UNLIMITED)
    /**
     * Conflated channels keep only the latest signal, so repeated requests made before the screen
     * reads them count once.
     */
    val messageEvents = Channel<Unit>(Channel.CONFLATED)
    val settingsEvents = Channel<Unit>(Channel.CONFLATED)
    /**
     * Unlimited, so every toast text waits in order.
     */
    val toastEvents = Channel<String>(Channel.UNLIMITED)
    val focusEvents = Channel<Unit>(Channel.CONFLATED)
    val dialogEvents = Channel<Unit>(Channel.CONFLATED)
    val refreshRequests = Channel<Unit>(Channel.CONFLATED)
    /**
     * With extraBufferCapacity 1, tryEmit does not fail for a slow collector; with no subscriber
     * at all, the value is dropped.
     */
    val sharedEvents = MutableSharedFlow<String>(extraBufferCapacity = 1)
    val scrollIdleEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val lastVisibleMessageEvents = MutableSharedFlow<String>(extraBufferCapacity = 1)
    /**
     * The download that is held back until storage access is granted; null when none is waiting.
     */
    var pendingPermissionRequest: ChatTextTask? = null
    var shouldShowPostFeedback = false
    @Volatile
    var sessionJob: Job? = null

    init {
        // The collectors are launched before the first connect, so rows and link taps are handled
        // while it runs.
        sessionJob = launchWith(null) {
            launchWith(null) { chatProcessor.messageFlow.collect { showRows(it) } }
            launchWith(null) { linkHandler.clicks.collect { navigationEvents.trySend(WebBrowser(it.url)) } }
            // drop(1) skips the first status the flow gives; the first connect below handles the
            // start.
            launchWith(null) {
                // A lost connection shows in the notification bar; once it is back the chat connects afresh.
                chatProcessor.internetConnectedFlow.drop(1).collect { connected ->
                    if (connected) connect() else noticeState.value = Visible(NetworkError)
                }
            }
            connect()
            // The loading view ends only after the first connect, whether it succeeded or failed.
            chatState.value = false
        }
    }

    private suspend fun connect() {
        try {
            chatProcessor.connect()
            // A successful connect clears any connection notice.
            noticeState.value = ChatUiStateEmpty
        } catch (e: Exception) {
            Log.d("ChatKit", e.message, e)
            noticeState.value = Visible(UnableToConnect)
        }
    }

    private fun showRows(messages: List<MessageTemplate>) {
        // Consecutive messages of one author form a group, as the row mapper expects.
        val groups = ArrayList<List<MessageTemplate>>()
        for (message in messages) {
            // Compares with the last message of the last group. The first message always starts a
            // group; for example, authors A, A, B, A give [A, A], [B], [A].
            if (groups.lastOrNull()?.last()?.author == message.author) {
                // Replaces the last group with a new list one message longer.
                groups[groups.lastIndex] = groups.last() + message
            } else {
                groups += listOf(message)
            }
        }
        // No messages give no groups, and the rows come from the mapper as it builds them.
        inputState.value = chatItemsMapper.buildRows(groups)
    }

    /**
     * Downloads a file message's file: its bubble shows it downloading until the system reports the
     * download done (downloaded) or failed (the download arrow again). Returns without launching
     * anything when the processor has no attachment info (no file URL) for this id.
     */
    suspend fun startFileDownload(messageGlobalId: String) {
        val fileData = chatProcessor.getAttachmentInfo(messageGlobalId)
        // Without attachment info, the bubble's status is left as it was.
        if (fileData == null) {
            Log.d("ChatKit", "Cannot get file download data - aborting file download")
            return
        }
        // Any error thrown by the download is routed to markDownloadFailed for the same message id
        // instead of propagating to the caller.
        JsonUtils.launchSafely(
            viewModelScope,
            onError = { chatProcessor.markDownloadFailed(messageGlobalId) },
        ) {
            // Marked as downloading before the download starts, and completed only after execute
            // returns.
            chatProcessor.updateStatus(DownloadStatus.DOWNLOADING, messageGlobalId)
            downloadFileUseCase.execute(messageGlobalId, fileData)
            chatProcessor.updateStatus(DownloadStatus.DOWNLOAD_COMPLETED, messageGlobalId)
        }
    }

    /**
     * Every tap and send is the user's action; nothing in the build measures the user's activity
     * yet (the session timeout and active-status interval stay out).
     */
    fun onUserAction() {}

    /**
     * The same as onUserAction.
     */
    fun prepareAction() = onUserAction()
}
