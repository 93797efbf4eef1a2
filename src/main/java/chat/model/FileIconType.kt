package chat.model

enum class FileIconType { IMAGE, GIF, VIDEO, PDF, AUDIO, UNKNOWN }
