/*
 * Converts API coordinates into a LocationPoint, substituting 0.0 when latitude or longitude is
 * null.
 */
@file:JvmName("LocationPointKt")

package pl.pridaria.app.domain.map

import pl.pridaria.api.model.GeoCoords

fun GeoCoords.toLocationPoint(): LocationPoint {
    return LocationPoint(
        latitude = lat?.toDouble() ?: 0.0,
        longitude = lng?.toDouble() ?: 0.0,
    )
}
