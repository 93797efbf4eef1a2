/*
 * Groups a secondary icon's drawable resource id, accessibility label and tap callback.
 */
package pl.pridaria.app.ui.components.bottomsheet

data class SecondaryIcon(
    val icon: Int,
    val contentDescription: String,
    val onSecondaryAction: () -> Unit
)
