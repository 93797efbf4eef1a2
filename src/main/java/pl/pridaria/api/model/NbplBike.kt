/*
 * Holds a bike's number, which the JSON must supply, and an optional bike type that defaults to
 * null.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NbplBike(
    /**
     * Bike number.
     */
    @Json(name = "number")
    val number: String,
    @Json(name = "bikeType")
    val bikeType: BikeType? = null
)
