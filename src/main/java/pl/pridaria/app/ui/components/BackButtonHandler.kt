package pl.pridaria.app.ui.components

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState

@Composable
fun BackButtonHandler(backButtonDispatcher: BackButtonDispatcher, callback: () -> Unit) {
    val currentCallback by rememberUpdatedState(callback)
    DisposableEffect(backButtonDispatcher) {
        // A disposed handler stops reacting and its observer is removed from the dispatcher
        var isEnabled = true
        // The observer calls the callback of the latest composition, though the effect restarts
        // only when the dispatcher changes.
        val observer: () -> Unit = {
            if (isEnabled) {
                currentCallback()
            }
        }
        backButtonDispatcher.registerBackButtonObserver(observer)
        onDispose {
            isEnabled = false
            backButtonDispatcher.backButtonObservers.remove(observer)
        }
    }

    // System back presses reach the callback here, independently of the dispatcher.
    BackHandler { callback() }
}
