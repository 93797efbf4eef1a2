/*
 * Immutable holder for a JSON object with a name, a regular-background image URL and a list of
 * BikeType values, all required.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BrandConfigRemoteMapFilterBike(
    @Json(name = "name")
    val name: String,

    @Json(name = "imgUrlRegularBg")
    val imgUrlRegularBg: String,

    @Json(name = "bikeTypes")
    val bikeTypes: List<BikeType>
)
