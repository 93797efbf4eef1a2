/*
 * Links a city to its map marker, tags the marker with the city's brand and toggles the marker's
 * visibility.
 */
package pl.pridaria.app.feature.map.model

import pl.pridaria.api.model.MapsCity
import pl.pridaria.app.feature.map.marker.NMarker

class CityWithMarker(
    val mapCity: MapsCity,
    val marker: NMarker
) {
	init {
		marker.setTag(mapCity.brand)
	}

	fun hide() {
		marker.setIsVisible(false)
	}

	fun show() {
		marker.setIsVisible(true)
	}
}
