/*
 * Creates one MapView per composition and forwards the host lifecycle's events to it through an
 * observer. The observer is added when the effect starts and removed when the effect leaves or its
 * keys change. awaitMap turns the map's asynchronous ready callback into a suspending call.
 */
package pl.pridaria.app.map

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * A MapView that follows the lifecycle of the composition's owner (create, start, resume and back),
 * as MapView asks its host to do.
 */
@Composable
fun rememberMapViewWithLifecycle(): MapView {
    val context = LocalContext.current
    // remember keeps the same MapView across recompositions, so the observer always drives the
    // instance that is returned.
    val mapView = remember { MapView(context) }
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Adding an observer replays events up to the current state, so a MapView created while the
    // owner is already resumed still gets create, start and resume.
    DisposableEffect(lifecycle, mapView) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                // A fresh empty Bundle is passed, so no saved map state is restored.
                Lifecycle.Event.ON_CREATE -> mapView.onCreate(Bundle())
                Lifecycle.Event.ON_START -> mapView.onStart()
                Lifecycle.Event.ON_RESUME -> mapView.onResume()
                Lifecycle.Event.ON_PAUSE -> mapView.onPause()
                Lifecycle.Event.ON_STOP -> mapView.onStop()
                Lifecycle.Event.ON_DESTROY -> mapView.onDestroy()
                else -> Unit
            }
        }
        lifecycle.addObserver(observer)
        // Removing the observer does not call onDestroy, so a MapView that leaves composition
        // before its owner is destroyed gets no further events.
        onDispose { lifecycle.removeObserver(observer) }
    }
    return mapView
}

/** The map of this view, once it is ready. */
suspend fun MapView.awaitMap(): GoogleMap = suspendCancellableCoroutine { continuation ->
    getMapAsync { continuation.resume(it) }
}
