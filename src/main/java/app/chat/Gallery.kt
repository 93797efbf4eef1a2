/*
 * UI state that asks to show the image at the given URL.
 */
package app.chat

internal data class Gallery(val imageUrl: String) : ChatUiState()
