/*
 * Pairs a required caption with a required URL, in the same shape as OnActionButtonUrl1.
 */
package app.messages

data class OnActionButtonUrl2(
    val caption: String,
    val url: String
)
