/*
 * Ties a flexzone's points to the options used to draw it as a map polygon. show creates the
 * polygon lazily and keeps it in a private field. remove discards it, so a later show draws it
 * again. isInRegion lets callers test the zone against a bounds box before drawing it.
 */
package pl.pridaria.app.feature.map.model

import pl.pridaria.app.domain.map.LocationBounds
import pl.pridaria.app.domain.map.LocationPoint
import pl.pridaria.app.feature.map.marker.NPolygon
import pl.pridaria.app.feature.map.marker.NPolygonOptions
import pl.pridaria.app.map.NMap

class FlexzoneWithPolygonOptions(
    val id: Int,
    val domain: String,
    val points: List<LocationPoint>,
    val polygonOptions: NPolygonOptions<*>
) {

    private var polygon: NPolygon? = null

    // Checks whether the bounding box of the zone's points intersects the given bounds
    fun isInRegion(bounds: LocationBounds): Boolean {
        // points must not be empty, because minBy throws NoSuchElementException on an empty list.
        // The first corner takes the minimum latitude and longitude and the second takes the
        // maximum, so points (1,5) and (3,2) give (1,2) and (3,5).
        val lowerBoundNe =
            LocationPoint(points.minBy { it.latitude }.latitude, points.minBy { it.longitude }.longitude)
        val upperBoundSw =
            LocationPoint(points.maxBy { it.latitude }.latitude, points.maxBy { it.longitude }.longitude)

        return bounds.intersects(LocationBounds(lowerBoundNe, upperBoundSw))
    }

    fun remove() {
        polygon?.remove()
        // Clearing the field lets the next show call add a fresh polygon.
        polygon = null
    }

    fun show(map: Any) {
        // A polygon is added only when none is held, so repeated show calls do not stack
        // duplicates on the map.
        if (polygon == null) {
            polygon = NMap.addPolygon(map, polygonOptions)
        }
    }
}
