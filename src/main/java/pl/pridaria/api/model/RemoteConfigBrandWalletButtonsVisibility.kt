/*
 * Holds four optional boolean flags, each mapped to the same-named JSON key and defaulting to null
 * when the key is absent.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteConfigBrandWalletButtonsVisibility(
    @Json(name = "paymentCard") val paymentCard: Boolean? = null,
    @Json(name = "funds") val funds: Boolean? = null,
    @Json(name = "subscription") val subscription: Boolean? = null,
    @Json(name = "voucher") val voucher: Boolean? = null
)
