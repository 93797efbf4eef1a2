package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * Model for a single booking
 */
@JsonClass(generateAdapter = true)
data class Booking(
    @Json(name = "id") val id: Int,
    @Json(name = "bikes") val bikes: List<BikeTypesAggregated>,
    @Json(name = "bookedUntil") val bookedUntil: Int,
    @Json(name = "lat") val lat: BigDecimal? = null,
    @Json(name = "lng") val lng: BigDecimal? = null,
    @Json(name = "bikeNumber") val bikeNumber: Int? = null,
    @Json(name = "placeId") val placeId: Int? = null,
    @Json(name = "placeNumber") val placeNumber: String? = null,
)
