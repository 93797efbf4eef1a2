/*
 * Holds one shared composable lambda that shows RentBreakFinishedView with a fixed sample string.
 */
package pl.pridaria.app.ui.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsRentBreakFinishedBottomSheet {
    internal val lambda1: @Composable () -> Unit = { RentBreakFinishedLambda1() }
}
