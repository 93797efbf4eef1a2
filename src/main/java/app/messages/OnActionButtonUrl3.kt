/*
 * Holds a required caption and a required url, both plain strings.
 */
package app.messages

data class OnActionButtonUrl3(
    val caption: String,
    val url: String,
)
