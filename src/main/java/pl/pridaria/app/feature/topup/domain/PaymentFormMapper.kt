/*
 * Rewrites the payment form HTML from the response so that it is sent by GET, loses its pay-button
 * label and hides its submit and image inputs.
 */
package pl.pridaria.app.feature.topup.domain

import pl.pridaria.api.proxy.model.GetPaymentFormResponse
import pl.pridaria.app.common.domain.ResponseMapper

class PaymentFormMapper() : ResponseMapper<GetPaymentFormResponse, String>() {

    override fun mapResponse(body: GetPaymentFormResponse): String =
        body.paymentForm.content
            .replace("method=\"post\"", "method=\"get\"")
            .replace("value=\"Pay now with tpay.com\"", "")
            .replace("type=\"submit\"", "type=\"hidden\"")
            .replace("type=\"image\"", "type=\"hidden\"")
}
