package app.conversation

import app.session.DownloadTracker

/**
 * Keeps only the download tracker; no methods act on it here.
 */
internal class SystemDownloadHolder(
    private val systemDownloadManager: DownloadTracker
)
