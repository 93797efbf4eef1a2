/*
 * Holds a voucher's amount as a BigDecimal, together with its text, description and code, each
 * bound to a same-named JSON key.
 */
package pl.pridaria.api.proxy.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class Voucher(
    @Json(name = "amount") val amount : BigDecimal,
    @Json(name = "text") val text: String,
    @Json(name = "description") val description : String,
    @Json(name = "code") val code : String
)
