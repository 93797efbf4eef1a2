/*
 * Describes one transaction history entry in JSON. type, id, date and amount are required; the
 * three rental figures are nullable. humanizedText may be omitted and then defaults to null.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class UserTransactionHistoryEntry(@Json(name = "type") val type: UserTransactionType,
                                       @Json(name = "id") val id: BigDecimal,
                                       @Json(name = "date") val date: BigDecimal,
                                       @Json(name = "amount") val amount: BigDecimal,
                                       @Json(name = "rentalPrice") val rentalPrice: BigDecimal?,
                                       @Json(name = "rentalServiceCaseSum") val rentalServiceCaseSum: BigDecimal?,
                                       @Json(name = "usedFreeSeconds") val usedFreeSeconds: BigDecimal?,
                                       @Json(name = "humanizedText") val humanizedText: String? = null)
