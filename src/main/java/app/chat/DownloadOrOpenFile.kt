/*
 * Holds the file id of a download-or-open request parked until permission is granted.
 */
package app.chat

internal data class DownloadOrOpenFile(val fileId: String)
