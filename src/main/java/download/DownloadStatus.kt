package download

/** A system download's status, as [app.session.DownloadStatusMapper] reads it from the DownloadManager. */
sealed interface DownloadStatus

/** The system's states of a download under way or failed; UNKNOWN: no row for it, or a status not mapped. */
enum class DownloadState : DownloadStatus { PENDING, RUNNING, PAUSED, FAILED, UNKNOWN }

/** The system reports the download done. */
data object DownloadCompleted : DownloadStatus
