/*
 * Turns a voucher redemption response into a RedeemedVoucher, using the voucher text with every
 * "#" removed as the title and the description as is.
 */
package pl.pridaria.app.feature.wallet.domain

import pl.pridaria.api.proxy.model.VoucherResponse
import pl.pridaria.app.common.domain.ResponseMapper
import pl.pridaria.app.feature.wallet.data.RedeemedVoucher

class RedeemedVoucherMapper : ResponseMapper<VoucherResponse, RedeemedVoucher>() {
    override fun mapResponse(body: VoucherResponse): RedeemedVoucher = RedeemedVoucher(
        title = body.voucher.text.replace("#", ""),
        description = body.voucher.description
    )
}
