/*
 * Display times in milliseconds for a text bar message.
 */
package pl.pridaria.app.ui.components.textbar

sealed class Duration(
    val timeMilis: Long,
) {

    object Brief : Duration(2000)

    object Extended : Duration(3500)
}
