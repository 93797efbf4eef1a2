/*
 * Maps a voucher response to a RedeemedVoucher.
 */
package pl.pridaria.app.feature.voucher.domain

import pl.pridaria.api.proxy.model.VoucherResponse
import pl.pridaria.app.common.domain.ResponseMapper
import pl.pridaria.app.feature.voucher.data.RedeemedVoucher

class RedeemedVoucherMapper : ResponseMapper<VoucherResponse, RedeemedVoucher>() {
    /**
     * Every '#' is removed from the title, so "#SUMMER#" becomes "SUMMER", while the description
     * passes through unchanged.
     */
    override fun mapResponse(body: VoucherResponse) = RedeemedVoucher(
        body.voucher.text.replace("#", ""),
        body.voucher.description
    )
}
