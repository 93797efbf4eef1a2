/*
 * Shows SecondaryIconButton using navigationIcon as its icon, with an empty click handler.
 */
package pl.pridaria.app.ui.components

import androidx.compose.runtime.Composable

internal val secondaryIconButtonSample: @Composable () -> Unit = {
    SecondaryIconButton(
        icon = navigationIcon
    ) {}
}
