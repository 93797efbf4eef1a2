/*
 * Renders ProfileDataNotFilledView with two empty callbacks, so neither of its actions does
 * anything.
 */
package pl.pridaria.app.ui.components

import androidx.compose.runtime.Composable

internal object ProfileDataNotFilledLambda1 {
    @Composable
    operator fun invoke() {
        ProfileDataNotFilledView(
            {},
            {},
        )
    }
}
