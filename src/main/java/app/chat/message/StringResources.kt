package app.chat.message

/**
 * Author of a message: the user of this app ([MessageAuthor]) or another participant ([OtherUser]).
 */
sealed class StringResources
