/*
 * Turns a landmark selection into a legend brand selection. It finds the config whose brand uid
 * equals the landmark's domain and sends it to the view model; a null landmark is ignored.
 */
package pl.pridaria.app.feature.map

import pl.pridaria.app.feature.map.data.MapScreenUiIntent
import pl.pridaria.app.feature.map.data.MapState
import pl.pridaria.app.feature.map.marker.SelectedLandmark

internal class LandmarkSelectionObserver (
    private val model: MapViewModel,
) {
    suspend operator fun invoke(selectedLandmark: SelectedLandmark) {
        // first() throws NoSuchElementException when no config matches.
        selectedLandmark.landmark?.let { selectedZone ->
            MapState.configs.first { it.brandUid == selectedZone.domain }.let { config ->
                model.onUiAction(MapScreenUiIntent.OnLegendBrandSelected(config = config))
            }
        }
    }
}
