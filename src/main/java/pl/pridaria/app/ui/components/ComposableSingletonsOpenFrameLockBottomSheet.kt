/*
 * Holds two shared composable lambdas: a close icon image, and OpenFrameLockView built from a
 * fixed sample rent.
 */
package pl.pridaria.app.ui.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsOpenFrameLockBottomSheet {
    internal val lambda1: @Composable () -> Unit = { OpenFrameLockLambda1() }
    internal val lambda2: @Composable () -> Unit = { OpenFrameLockLambda2() }
}
