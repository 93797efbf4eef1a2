/*
 * The delivery states that a MessageTemplate carries as its messageStatus.
 */
package app.chat.message

enum class MessageStatus { TEMPORARY, UPLOADING, DELIVERED, READ, ERROR }
