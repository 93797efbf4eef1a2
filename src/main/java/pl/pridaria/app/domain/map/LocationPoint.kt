package pl.pridaria.app.domain.map

import kotlinx.serialization.Serializable

/**
 * Simple geo coordinate holder.
 */
@Serializable
data class LocationPoint(
    val latitude: Double,
    val longitude: Double,
)
