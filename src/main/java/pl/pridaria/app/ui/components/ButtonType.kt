/*
 * Closed set of two button styles, Primary and Secondary, as data objects.
 */
package pl.pridaria.app.ui.components

sealed class ButtonType {
    data object Primary : ButtonType()
    data object Secondary : ButtonType()
}
