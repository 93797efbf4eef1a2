/*
 * Holds one voucher read from JSON, with five non-null fields whose keys match their names, so the
 * adapter requires every key.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class VoucherDetails(
        @Json(name = "date") val date: String,
        @Json(name = "amount") val amount: BigDecimal,
        @Json(name = "text") val text: String,
        @Json(name = "code") val code: String,
        @Json(name = "id") val id: BigDecimal
)
