/*
 * Renders RentBreakFinishedView with a fixed sample string and an empty callback, giving a static
 * view.
 */
package pl.pridaria.app.ui.components

import androidx.compose.runtime.Composable

internal object RentBreakFinishedLambda1 {
    @Composable
    operator fun invoke() {
        RentBreakFinishedView(
            "123456",
            {},
        )
    }
}
