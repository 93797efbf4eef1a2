/*
 * Value holding a landmark's integer id, its domain string and location point.
 */
package pl.pridaria.app.domain.map

data class LandmarkPoint(
    val id: Int,
    val domain: String,
    val latLng: LocationPoint
)
