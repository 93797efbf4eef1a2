/*
 * Model of a city for map display with a name, brand, lat/lng coordinates, zoom and a bounding
 * box. Only iconUrl is optional, and it defaults to null when absent.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class MapsCity(
  @Json(name = "name")
  val name: String,
  @Json(name = "brand")
  val brand: String,
  @Json(name = "lat")
  val lat: BigDecimal,
  @Json(name = "lng")
  val lng: BigDecimal,
  @Json(name = "zoom")
  val zoom: BigDecimal,
  @Json(name = "bounds")
  val bounds: MapsCityBounds,
  @Json(name = "iconUrl")
  val iconUrl: String? = null
)
