/*
 * File details with type, MIME type and download status; URL, name and URI nullable.
 */
package app.chat.message

data class FileData(
    val fileId: String,
    val fileType: FileType,
    val fileUrl: String?,
    val fileName: String?,
    val fileMimeType: MimeType,
    val contentUri: ContentUri?,
    val fileDownloadStatus: DownloadStatus
)
