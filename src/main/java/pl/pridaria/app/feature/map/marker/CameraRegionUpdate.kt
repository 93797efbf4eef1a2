/*
 * Pairs a visible map region and zoom level with an idle flag, and tests points against that
 * region.
 */
package pl.pridaria.app.feature.map.marker

import pl.pridaria.app.domain.map.LocationBounds
import pl.pridaria.app.domain.map.LocationPoint

data class CameraRegionUpdate(
    val region: LocationBounds,
    val zoom: Int,
    val isMapIdle: Boolean = false
) {
    fun contains(point: LocationPoint) = region.contains(point)
}
