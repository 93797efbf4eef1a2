/*
 * City with a required name, coordinates and place list; landMarks defaults to null when its key
 * is absent from the JSON.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class City(
  @Json(name = "name")
  val name: String,
  @Json(name = "geoCoords")
  val geoCoords: GeoCoords,
  @Json(name = "places")
  val places: List<Place>,
  @Json(name = "landMarks")
  val landMarks: List<Landmark>? = null
)
