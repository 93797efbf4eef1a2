/*
 * Shows DrawerButton with only an empty click handler supplied.
 */
package pl.pridaria.app.ui.components

import androidx.compose.runtime.Composable

internal val drawerButtonSample: @Composable () -> Unit = {
    DrawerButton(onClick = {})
}
