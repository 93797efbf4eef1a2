/*
 * Passes each camera region change unchanged to the view model's getData.
 */
package pl.pridaria.app.feature.map

import pl.pridaria.app.feature.map.marker.CameraRegionUpdate

internal class CameraUpdateObserver (
    private val model: MapViewModel,
) {
    suspend operator fun invoke(update: CameraRegionUpdate) {
        model.getData(update)
    }
}
