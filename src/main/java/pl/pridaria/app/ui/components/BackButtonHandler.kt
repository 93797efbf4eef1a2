package pl.pridaria.app.ui.components

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect

@Composable
fun BackButtonHandler(backButtonDispatcher: BackButtonDispatcher, callback: () -> Unit) {
    DisposableEffect(backButtonDispatcher) {
        // Observers cannot be unregistered, so a disposed handler only stops reacting
        var isEnabled = true
        // The observer keeps the callback from the composition that registered it, since the
        // effect restarts only when the dispatcher changes.
        val observer: () -> Unit = {
            if (isEnabled) {
                callback()
            }
        }
        backButtonDispatcher.registerBackButtonObserver(observer)
        onDispose { isEnabled = false }
    }

    // System back presses reach the callback here, independently of the dispatcher.
    BackHandler { callback() }
}
