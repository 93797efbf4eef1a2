/*
 * Holds a required title, an optional subtitle and image URL, and a list of Button3 values.
 */
package app.messages

data class Element(
    val title: String,
    val subtitle: String?,
    val imageUrl: String?,
    val buttons: List<Button3>
)
