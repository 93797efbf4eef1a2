/*
 * Holds a message text with one caption and URL, all required strings.
 */
package app.messages

data class OnUrlButtonTemplate(
    val message: String,
    val caption: String,
    val url: String
)
