/*
 * Handles a tracking error by logging the download id, invoking the failure callback and then
 * cancelling the download by its key; the throwable itself is not read.
 */
package app.session

import android.util.Log

/**
 * Handles an unexpected error while tracking a download.
 */
internal class UnexpectedErrorHandler(
    val downloadId: Long,
    val onFailure: DownloadCallback,
    val downloadEnvironment: DownloadTracker,
    val downloadKey: String,
) {

    suspend operator fun invoke(throwable: Throwable) {
        Log.d("PriledexSdk", "Unexpected error downloadId: $downloadId")
        onFailure.invoke()
        downloadEnvironment.cancelDownload(downloadKey)
    }

}
