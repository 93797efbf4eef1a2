package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Model for input for booking cancel
 */
@JsonClass(generateAdapter = true)
data class BookingCancelInput(
    @Json(name = "bookingId") val bookingId: Int,
)
