/*
 * Sends a voucher code to the wallet repository and maps its response to a RedeemedVoucher.
 */
package pl.pridaria.app.feature.voucher.usecase

import pl.pridaria.app.common.usecase.BaseUseCase
import pl.pridaria.app.domain.data.WalletRepository
import pl.pridaria.app.feature.voucher.data.RedeemedVoucher
import pl.pridaria.app.feature.voucher.domain.RedeemedVoucherMapper

class SubmitVoucherUseCase(
    private val walletRepository: WalletRepository,
    private val mapper: RedeemedVoucherMapper
) : BaseUseCase<String, RedeemedVoucher>() {

    /**
     * The code is passed on exactly as given, with no trimming or validation.
     */
    override suspend fun run(params: String) =
        mapper.map(walletRepository.submitVoucherCode(params))
}
