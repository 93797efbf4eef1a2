package pl.pridaria.api.model

import json.Json
import json.JsonClass

/**
 * bookings is the only property that may be null or absent.
 */
@JsonClass(generateAdapter = true)
public data class ActiveRentals(
  @Json(name = "active")
  public val active: List<ActiveRental>,
  @Json(name = "recentlyReturned")
  public val recentlyReturned: List<RentalDetails>,
  @Json(name = "bookings")
  public val bookings: List<Booking>?,
)
