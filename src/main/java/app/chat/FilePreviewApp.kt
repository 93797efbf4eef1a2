/*
 * UI state asking to preview a local file with its MIME type.
 */
package app.chat

import model.LocalFile

internal data class FilePreviewApp(val contentUri: LocalFile, val mimeType : String) : ChatUiState()
