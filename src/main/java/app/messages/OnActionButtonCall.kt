/*
 * Pairs a caption string with a phoneNumber string; both are required.
 */
package app.messages

data class OnActionButtonCall(
    val caption: String,
    val phoneNumber: String,
)
