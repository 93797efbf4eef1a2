/*
 * Holds a payment form's content, read from the JSON key "nodeValue".
 */
package pl.pridaria.api.proxy.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentForm(
  @Json(name = "nodeValue")
  val content: String
)
