/*
 * Two suspend helpers that pass a message's id to the repository, one to retry it and one to
 * update it in the message store.
 */
package app.chat

import chat.model.ChatMessage
import app.chat2.ChatRepository

suspend fun chatStartRetry(chatProcessor: ChatRepository, message: ChatMessage) {
    chatProcessor.retryMessage(message.id)
}

suspend fun chatStartUpdate(chatProcessor: ChatRepository, message: ChatMessage) {
    chatProcessor.messageStore.updateMessage(message.id)
}
