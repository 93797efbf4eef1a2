/*
 * Lock-held helpers for the newest end of the message list: one skips TypingOn entries when
 * searching, the other drops a trailing TypingOn.
 */
package messages

import android.util.Log
import app.chat.message.TypingOn

internal suspend fun MessageRepository.findNewestNotDeletedMessage() = first {
    runCatching {
        getMessageState().messages.findLast { message ->
            val isTypingOn = message is TypingOn
            // A message counts as deleted here when its draftId is set and equal to its messageId;
            // findLast returns null if every message is TypingOn or deleted.
            val messageIsDeleted = message.draftId != null && message.draftId?.equals(message.messageId) == true
            isTypingOn.not().and(messageIsDeleted.not())
        }
    }.onFailure {
        Log.d("PriledexSdk", "Could not find newest not draft message")
    }.getOrNull()
}

internal suspend fun MessageRepository.removeTypingOnIfNeeded() = first {
    runCatching {
        val updatedMessages = getMessageState().messages.toMutableList()
        val originalMessage = updatedMessages.lastOrNull()
        if (originalMessage is TypingOn) {
            updatedMessages.removeAt(updatedMessages.lastIndex)
        }
        emitMessages(newMessages = updatedMessages)
    }.onFailure { Log.d("PriledexSdk", "removeTypingOnIfNeeded failed") }
}
