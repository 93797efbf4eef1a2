/*
 * Pairs a caption with a button id; OnActionButtonDefaultAdapter reads and writes it.
 */
package app.messages

data class OnActionButtonDefault(
    val caption: String,
    val buttonId: String
)
