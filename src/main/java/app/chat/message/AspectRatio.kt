package app.chat.message

/**
 * Card shape of a carousel; the chat list shows SQUARE (ordinal 2) square and the others as they are.
 */
enum class AspectRatio { HORIZONTAL, VERTICAL, SQUARE, UNKNOWN }
