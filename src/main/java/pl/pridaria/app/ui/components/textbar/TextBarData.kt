/*
 * One message: what it says, how it is colored, and how long it stays up.
 */
package pl.pridaria.app.ui.components.textbar

data class TextBarData(
    val text: String,
    val type: Type,
    val duration: Duration,
)
