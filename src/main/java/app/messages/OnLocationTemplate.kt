/*
 * Wraps a single non-null message string and has no other fields.
 */
package app.messages

data class OnLocationTemplate(
    val message: String,
)
