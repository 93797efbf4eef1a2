/*
 * Quick-buttons message content: its text and its OnActionButtonDefault buttons.
 */
package app.messages

data class QuickButtonsTemplate(
    val message: String,
    val buttons: List<OnActionButtonDefault>,
)
