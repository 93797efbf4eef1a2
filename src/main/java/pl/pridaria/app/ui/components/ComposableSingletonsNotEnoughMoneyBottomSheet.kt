/*
 * Holds one shared composable lambda that shows NotEnoughMoneyView with empty callbacks.
 */
package pl.pridaria.app.ui.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsNotEnoughMoneyBottomSheet {
    internal val lambda1: @Composable () -> Unit = { NotEnoughMoneyLambda1() }
}
