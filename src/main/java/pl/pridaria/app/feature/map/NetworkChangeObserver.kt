/*
 * On reconnect, initializes the map if no cities are loaded yet, otherwise reloads markers; a lost
 * connection triggers nothing.
 */
package pl.pridaria.app.feature.map

import pl.pridaria.app.feature.map.data.MapState

internal class NetworkChangeObserver (
    private val model: MapViewModel,
) {
    suspend operator fun invoke(isConnected: Boolean) {
        if (isConnected) {
            if (MapState.cities.isEmpty()) {
                model.initMap()
            } else {
                model.reloadMarkers()
            }
        }
    }
}
