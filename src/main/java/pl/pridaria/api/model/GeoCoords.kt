/*
 * Latitude and longitude pair; both are optional BigDecimals that default to null when their keys
 * are missing.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class GeoCoords(
  @Json(name = "lat")
  val lat: BigDecimal? = null,
  @Json(name = "lng")
  val lng: BigDecimal? = null
)
