package pl.pridaria.api.model

import cf.Json
import cf.JsonClass

/**
 * Model for input for booking cancel
 */
@JsonClass(generateAdapter = true)
data class BookingCancelInput(
    @Json(name = "bookingId") val bookingId: Int,
)
