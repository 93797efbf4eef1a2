/*
 * Models the payment-links reply: a required list under "paymentlinks", each entry holding two
 * required strings read from "link_url" and "payment".
 */
package pl.pridaria.api.proxy.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetPaymentLinksResponse(
  @Json(name = "paymentlinks")
  val paymentlinks: List<PaymentLink>
) {

  @JsonClass(generateAdapter = true)
  data class PaymentLink(
    @Json(name = "link_url")
    val url: String,

    @Json(name = "payment")
    val payment: String
  )
}
