/*
 * Links a landmark to its map marker, tags the marker with the landmark id and offers a mutable
 * currentIcon slot for the icon callers apply.
 */
package pl.pridaria.app.feature.map.model

import pl.pridaria.app.domain.map.LandmarkPoint
import pl.pridaria.app.feature.map.marker.MarkerIcon
import pl.pridaria.app.feature.map.marker.NMarker

class LandmarkWithMarker(
    val landmark: LandmarkPoint,
    val marker: NMarker
) {
	var currentIcon: MarkerIcon? = null

	init {
		marker.setTag(landmark.id)
	}

	fun hide() {
		marker.setIsVisible(false)
	}

	fun remove() {
		marker.remove()
	}

	fun show() {
		marker.setIsVisible(true)
	}
}
