/*
 * Holds a card record whose five properties all default to null, so any subset may be missing from
 * the JSON; generateAdapter = true makes Moshi use VarsovianCardJsonAdapter.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(
    generateAdapter = true
)
data class VarsovianCard(
    @Json(name = "lastCheckedAt")
    val lastCheckedAt: BigDecimal? = null,
    @Json(name = "validUntil")
    val validUntil: BigDecimal? = null,
    @Json(name = "externalDescription")
    val externalDescription: String? = null,
    @Json(name = "nbdeCardNumber")
    val nbdeCardNumber: String? = null,
    @Json(name = "nbdeCardType")
    val nbdeCardType: pl.pridaria.api.model.VarsovianCardType? = null
)
