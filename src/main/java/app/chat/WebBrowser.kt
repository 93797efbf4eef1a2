/*
 * UI state asking to open the given URL in a web browser.
 */
package app.chat

internal data class WebBrowser(val url: String) : ChatUiState()
