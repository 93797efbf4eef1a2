/*
 * Holds a user's active flag, credit balance and currency string, read from and written to JSON by
 * Moshi.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class UserHistoryUserDetails(
    @Json(name = "active") val active: Boolean,
    @Json(name = "credits") val credits: BigDecimal,
    @Json(name = "currency") val currency: String
)
