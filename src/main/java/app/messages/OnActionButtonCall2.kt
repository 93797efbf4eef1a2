/*
 * Holds a required caption and a required phoneNumber, both plain strings.
 */
package app.messages

data class OnActionButtonCall2(
    val caption: String,
    val phoneNumber: String,
)
