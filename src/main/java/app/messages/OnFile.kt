/*
 * Holds a file id, a URL, a FileType and optional Dimensions, which FileDimensionsAdapter reads.
 */
package app.messages

import types.FileType

data class OnFile(
    val fileId: String,
    val url: String,
    val fileType: FileType,
    val dimensions: Dimensions?
)
