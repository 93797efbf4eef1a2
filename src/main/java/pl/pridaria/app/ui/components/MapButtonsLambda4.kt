/*
 * Draws a MyLocationButton whose click handler does nothing, reached through the invoke operator.
 */
package pl.pridaria.app.ui.components

import androidx.compose.runtime.Composable

internal object MapButtonsLambda4 {
    @Composable
    operator fun invoke() {
        MyLocationButton {}
    }
}
