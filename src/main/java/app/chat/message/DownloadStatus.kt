/*
 * Download states of a file message; ChatViewModel moves a bubble to DOWNLOADING, then
 * DOWNLOAD_COMPLETED.
 */
package app.chat.message

enum class DownloadStatus { NONE, TO_DOWNLOAD, DOWNLOADING, DOWNLOAD_COMPLETED }
