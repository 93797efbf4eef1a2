/*
 * Holds five composable lambdas as single shared values, each one calling its matching
 * MapButtonsLambda entry.
 */
package pl.pridaria.app.ui.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsMapButtons {
    internal val lambda1: @Composable () -> Unit = { MapButtonsLambda1() }
    internal val lambda2: @Composable () -> Unit = { MapButtonsLambda2() }
    internal val lambda3: @Composable () -> Unit = { MapButtonsLambda3() }
    /**
     * Calls MapButtonsLambda4.invoke, which draws a MyLocationButton whose click does nothing.
     */
    internal val lambda4: @Composable () -> Unit = { MapButtonsLambda4() }
    internal val lambda5: @Composable () -> Unit = { MapButtonsLambda5() }
}
