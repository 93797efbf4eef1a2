/*
 * Persistent-buttons message content: its text and the Button1 list.
 */
package app.messages

data class PersistentButtonsTemplate(
    val message: String,
    val buttons: List<Button1>,
)
