/*
 * Pairs a caption with a phone number; both are required non-null strings.
 */
package app.messages

data class OnActionButtonCall1(
    val caption: String,
    val phoneNumber: String
)
