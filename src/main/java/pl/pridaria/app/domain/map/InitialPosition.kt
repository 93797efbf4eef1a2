/*
 * Pairs a location point with a float zoom level, compared by value.
 */
package pl.pridaria.app.domain.map

data class InitialPosition(
    val latLng: LocationPoint,
    val zoom: Float
)
