/*
 * Stores each emitted location on the view model and calls showMyLocation when none was stored
 * before. It enables the map's my-location layer when permissions and location services are both
 * available.
 */
package pl.pridaria.app.feature.map

import kotlinx.coroutines.flow.FlowCollector
import pl.pridaria.app.domain.map.LocationPoint

internal class LocationUpdateCollector (
    private val model: MapViewModel,
) : FlowCollector<LocationPoint?> {

    override suspend fun emit(location: LocationPoint?) {
        // Read before overwriting, so a null emission leaves the next one treated as first.
        val isFirstLocation = model.lastLocation == null
        model.lastLocation = location

        if (isFirstLocation) {
            model.showMyLocation()
        }
        if (model.locationSource.isPermissionsAvailable() && model.locationSource.isLocationServicesAvailable()) {
            model.mapController.setMyLocationEnabled(true)
        }
    }

}
