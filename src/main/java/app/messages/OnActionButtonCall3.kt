/*
 * Pairs a non-null caption with a non-null phoneNumber string.
 */
package app.messages

data class OnActionButtonCall3(
    val caption: String,
    val phoneNumber: String,
)
