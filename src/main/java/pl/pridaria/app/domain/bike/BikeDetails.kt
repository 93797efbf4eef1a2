package pl.pridaria.app.domain.bike

import kotlinx.serialization.Serializable
import pl.pridaria.api.model.BikeType
import pl.pridaria.app.domain.map.LocationPoint

/**
 * A bike as the rent and booking screens show it; BikeDetailsMapper builds it from the API model.
 */
@Serializable
data class BikeDetails(
    val number: String,
    val bikeType: BikeType,
    val placeName: String,
    val placeId: Int,
    val pricing: List<List<String>>?,
    val battery: Int?,
    val isAtStation: Boolean,
    val isBooked: Boolean,
    val isBookedByMe: Boolean,
    val location: LocationPoint,
    val imgUrlProfile: String?,
    val imgUrlRegularBg: String?,
)
