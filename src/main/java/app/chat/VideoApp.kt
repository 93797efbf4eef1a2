/*
 * Holds one URL string as a ChatUiState value.
 */
package app.chat

/**
 * As a data class, two instances are equal when their url strings match.
 */
data class VideoApp(
    val url: String,
) : ChatUiState()
