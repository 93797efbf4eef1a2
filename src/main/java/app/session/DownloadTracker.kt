package app.session

import android.app.DownloadManager
import android.content.Context
import app.dispatch.DispatchersProvider
import app.scope.ScopeHolder
import providers.StringsProvider
import app.system.InternetConnectionStatusChecker
import app.system.PermissionsChecker

class DownloadTracker(
    private val context: Context,
    private val permissionsChecker: PermissionsChecker,
    private val stringsProvider: StringsProvider,
    private val internetConnectionStatusChecker: InternetConnectionStatusChecker,
    private val dispatchersProvider: DispatchersProvider
) {
    /**
     * The system download service is looked up on first use, so constructing the tracker does not
     * touch it.
     */
    private val downloadManager by lazy {
        context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    }

    private val downloads: MutableMap<String, ScopeHolder> = mutableMapOf()

    /**
     * Does nothing while a connection is reported.
     */
    fun handleConnectionLoss(refreshCallback: () -> Unit, downloadId: String, manageDownloadCall: Long) {
        if (!internetConnectionStatusChecker.isConnected()) {
            "DownloadStatus INTERNET CONNECTION ERROR downloadId: $manageDownloadCall".logD()
            // The system download is removed before the local job is cancelled, so it cannot keep
            // running after the scope is dropped.
            downloadManager.remove(manageDownloadCall)
            refreshCallback()
            cancelDownload(downloadId)
        }
    }

    fun cancelDownload(id: String) {
        // Unknown ids are ignored; the entry is restarted, then dropped from the map.
        downloads[id]?.let {
            it.restart()
            downloads.remove(id)
        }
    }

}
