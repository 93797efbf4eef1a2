/*
 * Immutable pairing of a map location with a name.
 */
package pl.pridaria.app.feature.summary.data

import pl.pridaria.app.domain.map.LocationPoint

data class Place(
    val location: LocationPoint,
    val name: String
)
