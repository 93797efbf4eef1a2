package app.conversation

import android.net.Uri
import app.chat.message.FileDownloadData
import app.session.DownloadTracker
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The chat's file download: the system's download, through the download tracker.
 */
internal class SystemDownloadHolder(
    private val systemDownloadManager: DownloadTracker
) {
    /**
     * Downloads the message's file into the Downloads folder under its name (a file with none, as the
     * agent's files come, under its URL's last part); returns once the system reports it done and
     * throws once it reports it failed.
     */
    suspend fun execute(messageId: String, fileData: FileDownloadData) = suspendCancellableCoroutine { continuation ->
        systemDownloadManager.downloadFile(
            messageId,
            fileData.fileUrl,
            fileData.fileName ?: Uri.parse(fileData.fileUrl).lastPathSegment ?: fileData.fileId,
            fileData.fileMimeType.type,
            onSuccess = { if (continuation.isActive) continuation.resume(Unit) },
            onFailed = { if (continuation.isActive) continuation.resumeWithException(IllegalStateException("download of ${fileData.fileUrl} failed")) },
        )
        continuation.invokeOnCancellation { systemDownloadManager.cancelDownload(messageId) }
    }
}
