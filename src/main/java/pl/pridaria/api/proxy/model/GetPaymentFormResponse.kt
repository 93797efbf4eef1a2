/*
 * Wraps the object under the JSON key paymentform, exposed as the required property paymentForm.
 */
package pl.pridaria.api.proxy.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetPaymentFormResponse(
        @Json(name = "paymentform") val paymentForm: PaymentForm
)
