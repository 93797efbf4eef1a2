/*
 * Handles a map marker selection, only for logged-in users and non-null points. For a
 * freestanding-bike point, it sends a bike-click intent for the first bike's number as a
 * BigDecimal. For any other point, it loads a walking route to it and stores it as the selected
 * marker in view state.
 */
package pl.pridaria.app.feature.map

import java.math.BigDecimal
import pl.pridaria.app.common.utils.isFreestandingBike
import pl.pridaria.app.feature.map.data.MapScreenUiIntent
import pl.pridaria.app.feature.map.marker.SelectedMapPoint
import kotlinx.coroutines.flow.update

internal class MarkerSelectionObserver(private val model: MapViewModel) {
    suspend operator fun invoke(selectedMapMarker: SelectedMapPoint) {
        selectedMapMarker.mapPoint?.let { mapPoint ->
            if (model.userSource.isLoggedIn()) {
                if (mapPoint.placeType.isFreestandingBike()) {
                    // Points with no bicycles, or whose first bike has no number, send nothing.
                    mapPoint.bicycles.firstOrNull()?.number?.let { bikeId ->
                        model.onUiAction(MapScreenUiIntent.OnBikeClicked(bikeId = BigDecimal.valueOf(bikeId)))
                    }
                } else {
                    mapPoint.let { selectedPlace ->
                        model.loadWalkingRoute(selectedPlace)
                        model._viewState.update { it.copy(selectedMarker = selectedPlace) }
                    }
                }
            }
        }
    }
}
