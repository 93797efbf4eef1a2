/*
 * Serializable booking of aggregated bike types at a place; bike and place numbers are nullable.
 */
package pl.pridaria.app.domain.map

import kotlinx.serialization.Serializable

@Serializable
data class Booking(
    val id: Int,
    val bikes: List<BikeTypesAggregated>,
    val bookedUntil: String,
    val location: LocationPoint,
    val bikeNumber: Int?,
    val placeId: Int,
    val placeNumber: String?,
)
