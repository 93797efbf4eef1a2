/*
 * Shows BookingCancellationView with onClose and onConfirm both set to lambdas that do nothing.
 */
package pl.pridaria.app.ui.components

import androidx.compose.runtime.Composable

internal object BookingCancellationPreviewContent {
    @Composable
    fun Content() {
        BookingCancellationView(
            onClose = {},
            onConfirm = {}
        )
    }
}
