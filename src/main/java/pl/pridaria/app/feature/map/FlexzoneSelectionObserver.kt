/*
 * Turns a flexzone selection into a legend brand selection. It finds the config whose brand uid
 * equals the zone's domain and sends it to the view model; a null flexzone does nothing.
 */
package pl.pridaria.app.feature.map

import pl.pridaria.app.feature.map.data.MapScreenUiIntent
import pl.pridaria.app.feature.map.data.MapState
import pl.pridaria.app.feature.map.marker.SelectedMapFlexzone

internal class FlexzoneSelectionObserver (
    private val model: MapViewModel,
) {
    suspend operator fun invoke(selectedFlexzone: SelectedMapFlexzone) {
        // first() throws NoSuchElementException when no config matches the domain.
        selectedFlexzone.flexzone?.let { selectedZone ->
            MapState.configs.first { it.brandUid == selectedZone.domain }.let { config ->
                model.onUiAction(MapScreenUiIntent.OnLegendBrandSelected(config = config))
            }
        }
    }
}
