/*
 * Immutable model of a location with a domain, coordinates, name, zoom and a list of cities. Every
 * field is non-null and has no default, and LocationJsonAdapter reads and writes it.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class Location(
  @Json(name = "domain")
  val domain: String,
  @Json(name = "isMainDomain")
  val isMainDomain: Boolean,
  @Json(name = "geoCoords")
  val geoCoords: GeoCoords,
  @Json(name = "name")
  val name: String,
  @Json(name = "zoom")
  val zoom: BigDecimal,
  @Json(name = "cities")
  val cities: List<City>
)
