/*
 * Holds one bike's number, type, nullable battery value and image URL, with the JSON names Moshi's
 * generated adapter uses.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class BikeInfo(
    @Json(name = "number")
    val number: BigDecimal,
    @Json(name = "bikeType")
    val bikeType: BikeType,
    @Json(name = "battery")
    val battery: BigDecimal?,
    @Json(name = "imgUrlRegularBg")
    val imgUrlRegularBg: String? = null
)
