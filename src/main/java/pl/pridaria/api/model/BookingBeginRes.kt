/*
 * Holds an optional Booking and an optional Roaming, each decoded from its own JSON key.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BookingBeginRes(
    @Json(name = "booking") val booking: Booking?,
    @Json(name = "roaming") val roaming: Roaming?,
)
