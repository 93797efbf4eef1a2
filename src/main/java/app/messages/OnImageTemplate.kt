/*
 * Holds an image URL, an optional ImageSize and a list of Button2 values.
 */
package app.messages

data class OnImageTemplate(
    val url: String,
    val dimensions: ImageSize?,
    val buttons: List<Button2>
)
