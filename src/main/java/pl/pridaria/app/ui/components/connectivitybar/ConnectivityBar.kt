package pl.pridaria.app.ui.components.connectivitybar

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.runtime.Composable

/**
 * The "no internet connection" bar; it slides in from above the screen and back out.
 */
@Composable
fun ConnectivityBar(visible: Boolean = true) {
    // The slide offset is minus the bar's own height, so the bar enters and leaves wholly above
    // its slot, whatever that height is.
    AnimatedVisibility(
        visible = visible,
        enter = slideInVertically { -it },
        exit = slideOutVertically { -it },
    ) {
        ConnectivityBarContentLambda()
    }
}
