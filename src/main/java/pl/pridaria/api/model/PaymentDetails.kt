/*
 * Holds a payment's date, text and provider as plain strings and its amount and id as BigDecimal,
 * all required and non-null.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class PaymentDetails(
    @Json(name = "date")
    val date: String,
    @Json(name = "amount")
    val amount: BigDecimal,
    @Json(name = "text")
    val text: String,
    @Json(name = "provider")
    val provider: String,
    @Json(name = "id")
    val id: BigDecimal
)
