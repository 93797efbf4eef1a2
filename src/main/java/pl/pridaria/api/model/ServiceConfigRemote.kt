/*
 * Service configuration read from JSON: a required phone number, plus a booking price and a bike
 * limit that default to null when absent.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class ServiceConfigRemote(
    @Json(name = "bokPhoneNumber") val bokPhoneNumber: String,
    @Json(name = "bookingPrice") val bookingPrice: BigDecimal? = null,
    @Json(name = "maxBookedBikes") val maxBookedBikes: Int? = null,
)
