/*
 * Merges a message returned after a successful upload into the stored list, in place of the local
 * message with the same id. Each function runs under the repository lock, keeps the position in
 * the list and carries over local fields such as draftId and showDetails. A missing id or a stored
 * message of a different type throws inside runCatching, so it is logged and nothing is emitted.
 */
package messages

import android.util.Log
import app.chat.message.ButtonMessage
import app.chat.message.DownloadStatus
import app.chat.message.File
import app.chat.message.TextMessage

internal suspend fun MessageRepository.updateButtonAfterSuccessfulUpload(
    button: ButtonMessage,
    messageId: String,
) = first {
    runCatching {
        val updatedMessages = getMessageState().messages.toMutableList()
        val targetedMessage = updatedMessages.withIndex().first { it.value.messageId == messageId }
        val targetedIndex = targetedMessage.index
        val targetedButton = targetedMessage.value as ButtonMessage

        // The uploaded button supplies every other field, including its own messageId.
        updatedMessages[targetedIndex] = button.copy(
            draftId = targetedButton.draftId,
            showDetails = targetedButton.showDetails,
        )
        emitMessages(newMessages = updatedMessages)
    }.onFailure { Log.d("PriledexSdk", "Could not update button after successful upload. messageId: $messageId") }
}

internal suspend fun MessageRepository.updateFileAfterSuccessfulUpload(
    file: File,
    messageId: String,
) = first {
    runCatching {
        val updatedMessages = getMessageState().messages.toMutableList()
        val targetedMessage = updatedMessages.withIndex().first { it.value.messageId == messageId }
        val targetedIndex = targetedMessage.index
        val targetedFile = targetedMessage.value as File

        // Besides draftId and showDetails, the local file name and content URI are kept, and the
        // file is marked DOWNLOAD_COMPLETED whatever status the uploaded copy had.
        updatedMessages[targetedIndex] = file.copy(
            draftId = targetedFile.draftId,
            showDetails = targetedFile.showDetails,
            fileName = targetedFile.fileName,
            contentUri = targetedFile.contentUri,
            fileDownloadStatus = DownloadStatus.DOWNLOAD_COMPLETED,
        )
        emitMessages(newMessages = updatedMessages)
    }.onFailure { Log.d("PriledexSdk", "Could not update file after successful upload. messageId: $messageId") }
}

internal suspend fun MessageRepository.updateTextAfterSuccessfulUpload(
    text: TextMessage,
    messageId: String,
) = first {
    runCatching {
        val updatedMessages = getMessageState().messages.toMutableList()
        val targetedMessage = updatedMessages.withIndex().first { it.value.messageId == messageId }
        val targetedIndex = targetedMessage.index
        val targetedText = targetedMessage.value as TextMessage

        // Only draftId and showDetails come from the stored text message; everything else comes
        // from the uploaded one.
        updatedMessages[targetedIndex] = text.copy(
            draftId = targetedText.draftId,
            showDetails = targetedText.showDetails,
        )
        emitMessages(newMessages = updatedMessages)
    }.onFailure { Log.d("PriledexSdk", "Could not update text after successful upload. messageId: $messageId") }
}
