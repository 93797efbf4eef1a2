/*
 * Holds a BigDecimal latitude and longitude together with a BikeType; all three JSON keys are
 * required.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class CheckLockReturnInput(
    @Json(name = "lat")
    val lat: BigDecimal,

    @Json(name = "lng")
    val lng: BigDecimal,

    @Json(name = "bikeType")
    val bikeType: BikeType
)
