/*
 * Wraps a single Voucher under the JSON key "voucher".
 */
package pl.pridaria.api.proxy.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VoucherResponse(
  @Json(name = "voucher") val voucher: Voucher
)
