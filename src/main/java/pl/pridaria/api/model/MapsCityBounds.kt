/*
 * Holds the southWest and northEast GeoCoords corners, both of which are required.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MapsCityBounds(
  @Json(name = "southWest")
  val southWest: GeoCoords,
  @Json(name = "northEast")
  val northEast: GeoCoords
)
