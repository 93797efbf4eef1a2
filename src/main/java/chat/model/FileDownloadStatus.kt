package chat.model

enum class FileDownloadStatus { NONE, TO_DOWNLOAD, DOWNLOADING, DOWNLOAD_COMPLETED }
