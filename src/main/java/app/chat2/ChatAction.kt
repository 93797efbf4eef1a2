package app.chat2

/**
 * An action of the chat processor's action flow; no file emits or reads one.
 */
class ChatAction
