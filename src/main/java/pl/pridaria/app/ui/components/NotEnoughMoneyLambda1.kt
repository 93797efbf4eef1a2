/*
 * Renders NotEnoughMoneyView with both callbacks empty, so taps on it do nothing.
 */
package pl.pridaria.app.ui.components

import androidx.compose.runtime.Composable

internal object NotEnoughMoneyLambda1 {
    @Composable
    operator fun invoke() {
        NotEnoughMoneyView(
            {},
            {},
        )
    }
}
