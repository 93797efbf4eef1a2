/*
 * Response model holding active rentals, recently returned rentals and an optional bookings list,
 * with a generated Moshi adapter.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ActiveRentals(
  @Json(name = "active")
  public val active: List<ActiveRental>,
  @Json(name = "recentlyReturned")
  public val recentlyReturned: List<RentalDetails>,
  @Json(name = "bookings")
  public val bookings: List<Booking>?,
)
