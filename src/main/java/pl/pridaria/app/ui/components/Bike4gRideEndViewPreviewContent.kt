/*
 * Shows Bike4gRideEndView with an onCall callback that does nothing.
 */
package pl.pridaria.app.ui.components

import androidx.compose.runtime.Composable

internal object Bike4gRideEndViewPreviewContent {
    @Composable
    fun Content() {
        Bike4gRideEndView(onCall = {})
    }
}
