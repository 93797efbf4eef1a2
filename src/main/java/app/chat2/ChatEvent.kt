package app.chat2

/**
 * An event of the chat processor's event flow; no file emits or reads one.
 */
class ChatEvent
