/*
 * Reacts to one download status at a time by logging it and then, depending on the state,
 * delivering a decoded bitmap, signalling failure or an unknown status, or passing a paused or
 * pending download on to DownloadTracker.handleConnectionLoss. The completed, failed and unknown
 * branches each end with cancelDownload on the download key. The running branch only logs, and the
 * paused or pending branch leaves any further action to handleConnectionLoss.
 */
package app.session

import android.util.Log
import app.animation.ImageCallback
import download.DownloadCompleted
import download.DownloadState
import download.DownloadStatus
import images.ImageLoader

/**
 * Handles each download status update.
 */
internal class DownloadStatusHandler(
    val downloadId: Long,
    val downloadEnvironment: DownloadTracker,
    val downloadKey: String,
    val onSuccess: ImageCallback,
    val onPending: DownloadCallback,
    val onFailed: DownloadCallback,
    val onUnknown: DownloadCallback,
) {

    suspend operator fun invoke(status: DownloadStatus) {
        when (status) {
            // Status 2: DownloadManager.STATUS_RUNNING
            DownloadState.RUNNING -> {
                Log.d("PriledexSdk", "DownloadStatus RUNNING downloadId: $downloadId")
            }

            // Status 8: DownloadManager.STATUS_SUCCESSFUL
            is DownloadCompleted -> {
                Log.d("PriledexSdk", "DownloadStatus SUCCESSFUL downloadId: $downloadId")
                // The URI for the finished downloadId comes from the download manager that the
                // tracker holds, and it reaches ImageLoader as a string.
                val uri = downloadEnvironment.downloadManager.value.getUriForDownloadedFile(downloadId)
                val bitmap = ImageLoader.loadImage(downloadEnvironment.context, uri.toString())
                // A null bitmap is reported through onFailed; tracking is still
                // cancelled below.
                if (bitmap != null) {
                    onSuccess(bitmap)
                } else {
                    onFailed.invoke()
                }
                // Cancel after completion
                downloadEnvironment.cancelDownload(downloadKey)
            }

            // Status 16: DownloadManager.STATUS_FAILED
            DownloadState.FAILED -> {
                Log.d("PriledexSdk", "DownloadStatus FAILED downloadId: $downloadId")
                onFailed.invoke()
                // Cancel after failure
                downloadEnvironment.cancelDownload(downloadKey)
            }

            // Status 4: DownloadManager.STATUS_PAUSED
            // Status 1: DownloadManager.STATUS_PENDING
            DownloadState.PAUSED, DownloadState.PENDING -> {
                val label = if (status == DownloadState.PAUSED) "PAUSED" else "PENDING"
                Log.d("PriledexSdk", "DownloadStatus $label downloadId: $downloadId")
                // Paused and pending downloads are not cancelled here; the tracker, callback, key
                // and id are handed on so that handleConnectionLoss decides what follows.
                DownloadTracker.handleConnectionLoss(
                    downloadEnvironment, onPending, downloadKey, downloadId
                )
            }

            DownloadState.UNKNOWN -> {
                Log.d("PriledexSdk", "DownloadStatus UNKNOWN status downloadId: $downloadId")
                onUnknown.invoke()
                downloadEnvironment.cancelDownload(downloadKey)
            }
        }
    }

}
