package chat.model

/** The chat list switches on the ordinals (its file icon): keep the order. */
enum class FileIconType { IMAGE, GIF, VIDEO, AUDIO, PDF, UNKNOWN }
