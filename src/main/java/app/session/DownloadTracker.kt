/*
 * Starts system downloads and follows each one under a caller-chosen key, turning the system's
 * completion broadcasts into success or failure callbacks. For each download, downloadFile
 * registers a receiver that passes only its own download id into a conflated channel. A coroutine
 * in that download's own ScopeHolder collects the channel with a DownloadStatusMapper, which is
 * given the status collector, the system id and this tracker. The downloads map is the shared
 * state: cancelDownload and handleConnectionLoss find a download's scope there by key, restart it
 * and drop it.
 */
package app.session

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Environment
import androidx.core.content.ContextCompat
import coroutines.JsonUtils
import dispatchers.DispatchersProvider
import app.scope.ScopeHolder
import download.DownloadCompleted
import download.DownloadState
import download.DownloadStatus
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.receiveAsFlow
import providers.StringsProvider
import app.network.InternetConnectionStatusChecker
import app.network.PermissionsChecker

class DownloadTracker(
    private val context: Context,
    private val permissionsChecker: PermissionsChecker,
    private val stringsProvider: StringsProvider,
    private val internetConnectionStatusChecker: InternetConnectionStatusChecker,
    private val dispatchersProvider: DispatchersProvider
) {
    /**
     * Looked up once, on first use, so creating the tracker does not touch the system service.
     */
    internal val downloadManager by lazy {
        context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    }

    /**
     * Keyed by the caller's id; a second download under the same id replaces the earlier entry at
     * the assignment below.
     */
    private val downloads: MutableMap<String, ScopeHolder> = mutableMapOf()

    /**
     * Enqueues the system's download of [url] into the Downloads folder as [fileName] and follows it
     * under [id]: on each of the system's completion broadcasts for it (sent for a done and a failed
     * download alike) its status is read; done calls [onSuccess], failed or unknown [onFailed].
     * Called on the main thread, where the broadcasts come, so none comes before its receiver.
     */
    fun downloadFile(id: String, url: String, fileName: String, mimeType: String, onSuccess: DownloadCallback, onFailed: DownloadCallback) {
        val request = DownloadManager.Request(Uri.parse(url))
            .setTitle(fileName)
            .setMimeType(mimeType)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
        // The returned Long is the system's id, used both to filter broadcasts and later to remove
        // the download.
        val downloadId = downloadManager.enqueue(request)
        // Conflated, so the receiver's trySend never waits for room, and several broadcasts
        // arriving before collection merge into one signal to re-read the status.
        val completions = Channel<Unit>(Channel.CONFLATED)
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // The broadcast goes out for every system download, so only this one's id passes;
                // a missing extra yields -1L.
                if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L) == downloadId) completions.trySend(Unit)
            }
        }
        ContextCompat.registerReceiver(
            context, receiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), ContextCompat.RECEIVER_EXPORTED,
        )
        // Each download gets its own scope on the io dispatcher, so cancelling one leaves the
        // others running.
        val scope = ScopeHolder(dispatchersProvider.io)
        downloads[id] = scope
        // A done or failed status ends tracking after its callback. A running status waits for the
        // next broadcast.
        val statuses = FlowCollector<DownloadStatus> { status ->
            when (status) {
                DownloadCompleted -> {
                    onSuccess()
                    cancelDownload(id)
                }
                // Paused or pending only fails when the internet is unavailable; with a
                // connection, nothing happens and the next broadcast checks again.
                DownloadState.PAUSED, DownloadState.PENDING -> handleConnectionLoss(onFailed, id, downloadId)
                DownloadState.RUNNING -> Unit
                DownloadState.FAILED, DownloadState.UNKNOWN -> {
                    onFailed()
                    cancelDownload(id)
                }
            }
        }
        // A throw from the collection is handed to an UnexpectedErrorHandler built from the system
        // id, onFailed and the caller key.
        JsonUtils.launchSafely(scope, onError = { UnexpectedErrorHandler(downloadId, onFailed, this, id)(it) }) {
            try {
                // The local channel is never closed, so this collection ends only through an error
                // or cancellation of the scope.
                completions.receiveAsFlow().collect(DownloadStatusMapper(statuses, downloadId, this@DownloadTracker))
            } finally {
                // Runs however the collection ends, so the receiver stays registered exactly as
                // long as the download is followed.
                context.unregisterReceiver(receiver)
            }
        }
    }

    /**
     * manageDownloadCall is the system's Long id and downloadId the caller key; with a connection
     * available the call does nothing.
     */
    fun handleConnectionLoss(refreshCallback: () -> Unit, downloadId: String, manageDownloadCall: Long) {
        if (!internetConnectionStatusChecker.isAvailable()) {
            "DownloadStatus INTERNET CONNECTION ERROR downloadId: $manageDownloadCall".logD()
            // Removing the system download stops it from resuming on its own once the connection
            // returns.
            downloadManager.remove(manageDownloadCall)
            refreshCallback()
            cancelDownload(downloadId)
        }
    }

    /**
     * Does nothing for an unknown or already removed key, so calls from both the status collector
     * and the connection-loss path are harmless.
     */
    fun cancelDownload(id: String) {
        downloads[id]?.let {
            it.restart()
            downloads.remove(id)
        }
    }

}
