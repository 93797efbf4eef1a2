/*
 * Holds one shared composable lambda that shows ProfileDataNotFilledView with two empty callbacks.
 */
package pl.pridaria.app.ui.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsProfileDataNotFilledBottomSheet {
    internal val lambda1: @Composable () -> Unit = { ProfileDataNotFilledLambda1() }
}
