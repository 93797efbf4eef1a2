package app.session

import android.app.DownloadManager
import download.DownloadCompleted
import download.DownloadState
import download.DownloadStatus
import kotlinx.coroutines.flow.FlowCollector

/**
 * On each upstream tick, reads the [android.app.DownloadManager] status of [downloadId],
 * maps it to our internal [DownloadStatus] and forwards it to [downstream].
 */
internal class DownloadStatusMapper(
    val downstream: FlowCollector<DownloadStatus>,
    val downloadId: Long,
    val downloadEnvironment: DownloadTracker,
) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        // Stays UNKNOWN when the cursor has no row or the status is not one of the five handled,
        // so downstream always gets exactly one value per tick.
        var mappedStatus: DownloadStatus = DownloadState.UNKNOWN // default of Unknown

        // Query download manager for download id
        val query = DownloadManager.Query()
        // Filtering by id means the cursor holds at most one row; only the first is read.
        query.setFilterById(downloadId)
        val cursor = downloadEnvironment.downloadManager.query(query)

        // Map status
        if (cursor.moveToFirst()) {
            // getColumnIndexOrThrow throws if the status column is absent, instead of reading a
            // bad index.
            when (cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))) {
                DownloadManager.STATUS_PAUSED -> mappedStatus = DownloadState.PAUSED   // 4
                DownloadManager.STATUS_PENDING -> mappedStatus = DownloadState.PENDING  // 1
                DownloadManager.STATUS_RUNNING -> mappedStatus = DownloadState.RUNNING  // 2
                DownloadManager.STATUS_SUCCESSFUL -> mappedStatus = DownloadCompleted   // 8
                DownloadManager.STATUS_FAILED -> mappedStatus = DownloadState.FAILED    // 16
            }
        }

        // Forward the mapped status
        downstream.emit(mappedStatus)
    }

}
