/*
 * Updates the download state of one file message in the repository's list, running under the
 * repository lock so the read, copy and emit happen as one step.
 */
package messages

import android.util.Log
import app.chat.message.ContentUri
import app.chat.message.DownloadStatus
import app.chat.message.File

internal suspend fun MessageRepository.updateFileDownloadStatus(
    contentUri: ContentUri,
    fileDownloadStatus: DownloadStatus,
    fileId: String,
) = first {
    runCatching {
        val updatedMessages = getMessageState().messages.toMutableList()
        // No match makes first throw; runCatching catches it, logs the fileId and emits nothing.
        val targetedMessage = updatedMessages.withIndex().first { (_, message) -> message is File && message.fileId == fileId }
        val targetedIndex = targetedMessage.index
        val targetedFile = targetedMessage.value as File

        updatedMessages[targetedIndex] = targetedFile.copy(
            contentUri = contentUri,
            fileDownloadStatus = fileDownloadStatus,
        )
        emitMessages(newMessages = updatedMessages)
    }.onFailure { Log.d("PriledexSdk", "Could not change file download status. fileId: $fileId") }
}
