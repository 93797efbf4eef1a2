/*
 * Holds a file's display name and its size in bytes, as read from a content query.
 */
package app.files

data class ContentResolverFileInfo(
    val fileName: String,
    val fileSizeBytes: Long,
)
