/*
 * Holds one transaction's date and text as strings and its amount and id as BigDecimal, all of
 * them required.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class TransactionDetails(
    @Json(name = "date") val date: String,
    @Json(name = "amount") val amount: BigDecimal,
    @Json(name = "text") val text: String,
    @Json(name = "id") val id: BigDecimal
)
