/*
 * Converts an API landmark into a LandmarkPoint carrying the given domain.
 */
package pl.pridaria.app.domain.map

import pl.pridaria.api.model.Landmark

fun Landmark.toLandmarkPoint(domain: String): LandmarkPoint {
    return LandmarkPoint(
        id = this.id.toInt(),
        domain = domain,
        latLng = LocationPoint(
            latitude = this.geoCoords.lat?.toDouble() ?: 0.0,
            longitude = this.geoCoords.lng?.toDouble() ?: 0.0
        )
    )
}
