package chat.model

/** The chat list switches on the ordinals (download arrow, spinner, done, none): keep the order. */
enum class FileDownloadStatus { TO_DOWNLOAD, DOWNLOADING, DOWNLOAD_COMPLETED, NONE }
