package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Model for input for booking creation
 */
@JsonClass(generateAdapter = true)
data class BookingBeginInput(
    @Json(name = "placeId") val placeId: Int,
    @Json(name = "bikes") val bikes: List<BikeTypesAggregated>,
    @Json(name = "withRoaming") val withRoaming: Boolean? = false,
)
