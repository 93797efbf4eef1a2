/*
 * Shows ConnectivityBar as it renders when called with no arguments.
 */
package pl.pridaria.app.ui.components.connectivitybar

import androidx.compose.runtime.Composable

@Composable
internal fun ConnectivityBarPreviewLambda() {
    ConnectivityBar()
}
