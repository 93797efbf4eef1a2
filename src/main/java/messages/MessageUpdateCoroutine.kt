/*
 * Extension operations that each take the repository lock and then look up or rewrite a message by
 * id. Lookups that find nothing throw inside runCatching, so the failure is logged and either
 * nothing is emitted or null is returned.
 */
package messages

import android.util.Log
import app.chat.message.File
import app.chat.message.MessageStatus
import extensions.setMessageStatus
import extensions.setShowDetails

/**
 * Toggles details on the target and turns them off on every other message, so at most one message
 * shows details afterwards.
 */
internal suspend fun MessageRepository.changeDetailsVisibility(messageId: String) = first {
    runCatching {
        getMessageState().messages
            .map { message ->
                if (message.messageId == messageId) {
                    message.setShowDetails(!message.showDetails)
                } else if (message.showDetails) {
                    message.setShowDetails(false)
                } else {
                    message
                }
            }.let { emitMessages(newMessages = it) }
    }.onFailure { Log.d("PriledexSdk", "changeDetailsVisibility failed") }
}

internal suspend fun MessageRepository.updateMessageStatus(messageId: String) = first {
    runCatching {
        val messages = getMessageState().messages.toMutableList()
        // Sets only the first message with this id to ERROR.
        val targetedMessage = messages.withIndex().first { it.value.messageId == messageId }
        messages[targetedMessage.index] = targetedMessage.value.setMessageStatus(MessageStatus.ERROR)
        emitMessages(newMessages = messages)
    }.onFailure { Log.d("PriledexSdk", "Could not update message status. messageId: $messageId") }
}

internal suspend fun MessageRepository.returnFile(fileId: String) = first {
    runCatching {
        // The is File check precedes the cast, so the cast cannot fail; only a missing fileId
        // yields null.
        getMessageState().messages.first { message -> message is File && message.fileId == fileId } as File
    }.onFailure { Log.d("PriledexSdk", "Message with flleId: $fileId not found.") }.getOrNull()
}

internal suspend fun MessageRepository.moveToNewestAndSetUploadingMessageStatus(messageId: String) = first {
    runCatching {
        val updatedMessages = getMessageState().messages.toMutableList()
        val originalMessage = updatedMessages.withIndex().first { it.value.messageId == messageId }
        val originalIndex = originalMessage.index
        val updatedMessage = originalMessage.value.setMessageStatus(MessageStatus.UPLOADING)

        // Removing before appending moves the message to the end; appendMessage also drops a
        // trailing TypingOn, so [A, B, TypingOn] with A targeted becomes [B, A] with A UPLOADING.
        updatedMessages.removeAt(originalIndex)
        MessageRepository.appendMessage(updatedMessages, updatedMessage)

        emitMessages(newMessages = updatedMessages)
    }.onFailure { Log.d("PriledexSdk", "moveToNewestAndSetUploadingMessageStatus failed. messageId: $messageId") }
}

internal suspend fun MessageRepository.returnMessage(messageId: String) = first {
    runCatching {
        getMessageState().messages.first { message -> message.messageId == messageId }
    }.onFailure { Log.d("PriledexSdk", "Message with id: $messageId not found.") }.getOrNull()
}
