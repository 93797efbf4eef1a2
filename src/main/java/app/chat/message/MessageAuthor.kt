package app.chat.message

/**
 * The user of this app as the author of a message.
 */
object MessageAuthor : StringResources()
