/*
 * Latitude/longitude box with inclusive tests for whether it holds a point or overlaps another
 * box.
 */
package pl.pridaria.app.domain.map

import kotlinx.serialization.Serializable

@Serializable
data class LocationBounds(
    val southwest: LocationPoint,
    val northeast: LocationPoint
) {
    fun contains(point: LocationPoint): Boolean {
        // All four edges are inclusive: with bounds (0,0)-(10,10), the point (10,5) counts as
        // inside.
        return southwest.latitude <= point.latitude &&
                    northeast.latitude >= point.latitude &&
                    southwest.longitude <= point.longitude &&
                    northeast.longitude >= point.longitude
    }

    fun intersects(other: LocationBounds): Boolean {
        // Checks for overlap on each axis with inclusive edges, so (0,0)-(1,1) and (1,0)-(2,1)
        // share only an edge yet intersect.
        return this.southwest.latitude <= other.northeast.latitude &&
                    this.northeast.latitude >= other.southwest.latitude &&
                    this.southwest.longitude <= other.northeast.longitude &&
                    this.northeast.longitude >= other.southwest.longitude
    }
}
