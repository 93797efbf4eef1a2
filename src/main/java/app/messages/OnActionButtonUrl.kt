/*
 * Pairs a caption string with a url string, neither one nullable.
 */
package app.messages

data class OnActionButtonUrl(
    val caption: String,
    val url: String,
)
