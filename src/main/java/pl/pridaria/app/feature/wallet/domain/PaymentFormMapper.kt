package pl.pridaria.app.feature.wallet.domain

import pl.pridaria.api.proxy.model.GetPaymentFormResponse
import pl.pridaria.app.common.domain.ResponseMapper

/**
 * Each replace is a plain literal match, so attributes written with single quotes or other spacing
 * pass through unchanged.
 */
class PaymentFormMapper : ResponseMapper<GetPaymentFormResponse, String>() {

    // Rewrites the payment form to submit via GET and hides its submit controls
    override fun mapResponse(body: GetPaymentFormResponse): String = body
        .paymentForm
        .content
        .replace("method=\"post\"", "method=\"get\"")
        .replace("value=\"Pay now with tpay.com\"", "")
        .replace("type=\"submit\"", "type=\"hidden\"")
        .replace("type=\"image\"", "type=\"hidden\"")
}
