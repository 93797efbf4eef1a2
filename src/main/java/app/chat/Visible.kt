/*
 * UI state value wrapping a notification; it has no logic of its own.
 */
package app.chat

import model.Notification


internal data class Visible(val notification: Notification) : ChatUiState()
