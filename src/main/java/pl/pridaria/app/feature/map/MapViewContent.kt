/*
 * Hosts a lifecycle-aware MapView in Compose and, once the map is ready, reports it upward as an
 * OnBindMap intent.
 */
package pl.pridaria.app.feature.map

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.viewinterop.AndroidView
import pl.pridaria.app.feature.map.data.MapScreenUiIntent
import pl.pridaria.app.map.awaitMap
import pl.pridaria.app.map.rememberMapViewWithLifecycle

internal object MapViewContent {

  @Composable
  operator fun invoke(onUiIntent: (MapScreenUiIntent) -> Unit) {
    val mapView = rememberMapViewWithLifecycle()
    // Keyed on mapView, so the await runs once per remembered view and restarts only if the view
    // changes.
    LaunchedEffect(key1 = mapView) {
      val map = mapView.awaitMap()
      onUiIntent(MapScreenUiIntent.OnBindMap(map))
    }
    // The factory returns the remembered view, so the awaited map is the one displayed.
    AndroidView(factory = { mapView })
  }
}
