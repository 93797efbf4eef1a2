package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Ogólna dostępność rowerów i stanowisk na stacji
 */
@JsonClass(generateAdapter = true)
data class AvailabilityStatus(
  @Json(name = "availableBikes")
  val availableBikes: java.math.BigDecimal,
  @Json(name = "bikes")
  val bikes: java.math.BigDecimal? = null,
  @Json(name = "bookedBikes")
  val bookedBikes: java.math.BigDecimal? = null,
  @Json(name = "bikeRacks")
  val bikeRacks: java.math.BigDecimal? = null,
  @Json(name = "freeRacks")
  val freeRacks: java.math.BigDecimal? = null,
  @Json(name = "freeSpecialRacks")
  val freeSpecialRacks: java.math.BigDecimal? = null,
)
