/*
 * Wraps the list of bikes that the JSON object carries under "bikes".
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BikesAttributes(
    @Json(name = "bikes") val bikes: List<BikeAttributes>,
)
