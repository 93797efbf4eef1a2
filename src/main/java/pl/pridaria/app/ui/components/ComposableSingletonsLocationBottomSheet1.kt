/*
 * Shows LocationView for the case where permission is not permanently denied, with empty
 * callbacks.
 */
package pl.pridaria.app.ui.components

import androidx.compose.runtime.Composable

internal val locationViewSample: @Composable () -> Unit = {
    LocationView(isPermanentlyDenied = false, onGoToSettings = {}, onDismiss = {})
}
