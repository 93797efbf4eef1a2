/*
 * Pairs a transaction category with a BigDecimal amount, and both are required JSON keys.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class Transaction(
  @Json(name = "category") val category: NbplTransactionCategories,
  @Json(name = "amount") val amount: BigDecimal
)
