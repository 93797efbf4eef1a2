/*
 * Bundles a file ID, a non-null URL and MIME type, and an optional name.
 */
package app.chat.message

data class FileDownloadData(val fileId: String,
                            val fileUrl: String,
                            val fileMimeType: MimeType,
                            val fileName: String?)
