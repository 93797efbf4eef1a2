package pl.pridaria.app.ui.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Calls onEvent for each lifecycle event of the current LifecycleOwner while in composition; a
 * newly added observer also receives the catch-up events up to the owner's current state.
 */
@Composable
fun OnLifecycleEvent(onEvent: (owner: LifecycleOwner, event: Lifecycle.Event) -> Unit) {
    // Safely update the current lambda when a new one is provided
    val currentOnEvent by rememberUpdatedState(onEvent)
    // Remembers the LifecycleOwner
    val lifecycleOwner = rememberUpdatedState(LocalLifecycleOwner.current)
    // If `lifecycleOwner` changes, dispose and reset the effect
    DisposableEffect(lifecycleOwner.value) {
        // Captured once per effect so onDispose removes the observer from the same lifecycle it
        // was added to, even after the owner changes.
        val lifecycle = lifecycleOwner.value.lifecycle
        // Create an observer that triggers our remembered callback
        // for the sake of the latest invocation of the `onEvent` function.
        val observer = LifecycleEventObserver { owner, event ->
            currentOnEvent(owner, event)
        }

        // Add the observer to the lifecycle
        lifecycle.addObserver(observer)

        // When the effect leaves the Composition, remove the observer
        onDispose {
            lifecycle.removeObserver(observer)
        }
    }
}
