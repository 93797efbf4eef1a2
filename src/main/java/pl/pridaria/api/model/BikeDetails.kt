/*
 * Declares the properties that map one-to-one onto JSON keys of the same name;
 * @JsonClass(generateAdapter = true) pairs this class with BikeDetailsJsonAdapter.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class BikeDetails(
    @Json(name = "number") val number: String,
    @Json(name = "bikeType") val bikeType: BikeType,
    @Json(name = "placeName") val placeName: String,
    @Json(name = "pricing") val pricing: List<List<String>>?,
    @Json(name = "imgUrlProfile") val imgUrlProfile: String? = null,
    @Json(name = "imgUrlRegularBg") val imgUrlRegularBg: String? = null,
    @Json(name = "isAtStation") val isAtStation: Boolean? = null,
    @Json(name = "isBooked") val isBooked: Boolean? = null,
    @Json(name = "isBookedByMe") val isBookedByMe: Boolean? = null,
    @Json(name = "placeId") val placeId: Int? = null,
    @Json(name = "battery") val battery: BigDecimal? = null,
    @Json(name = "placeLat") val placeLat: BigDecimal? = null,
    @Json(name = "placeLng") val placeLng: BigDecimal? = null,
)
