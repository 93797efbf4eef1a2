package links

import app.chat.message.UrlSource

/**
 * Data class representing the URL click data.
 *
 * @property url The URL that was clicked.
 * @param source The source of the URL click.
 * @see [UrlSource]
 */
data class UrlClickData(
    val url: String,
    val source: UrlSource,
)
