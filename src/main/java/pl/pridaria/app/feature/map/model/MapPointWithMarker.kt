/*
 * Links a map point to its map marker, tags the marker with the point's id and records which
 * MarkerIcon is currently applied. remove hides the marker before removing it.
 */
package pl.pridaria.app.feature.map.model

import pl.pridaria.app.domain.map.MapPoint
import pl.pridaria.app.feature.map.marker.MarkerIcon
import pl.pridaria.app.feature.map.marker.NBitmapDescriptor
import pl.pridaria.app.feature.map.marker.NMarker

class MapPointWithMarker(
    val mapPoint: MapPoint,
    val marker: NMarker
) {
    var currentIcon: MarkerIcon? = null

    init {
        marker.setTag(mapPoint.id)
    }

    fun hide() {
        marker.setIsVisible(false)
    }

    fun remove() {
        marker.setIsVisible(false)
        marker.remove()
    }

    fun setIcon(descriptor: NBitmapDescriptor, icon: MarkerIcon) {
        try {
            // currentIcon is assigned before the marker call, so it holds the new icon even if
            // setIcon throws. Any exception is swallowed.
            this.currentIcon = icon
            marker.setIcon(descriptor)
        } catch (e: Exception) {

        }
    }

    fun show() {
        marker.setIsVisible(true)
    }
}
