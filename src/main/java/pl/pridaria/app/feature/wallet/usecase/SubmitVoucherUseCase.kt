/*
 * Sends the voucher code given as input to the wallet repository and maps the response into a
 * RedeemedVoucher whose title has its "#" characters stripped.
 */
package pl.pridaria.app.feature.wallet.usecase

import pl.pridaria.app.common.usecase.BaseUseCase
import pl.pridaria.app.domain.data.WalletRepository
import pl.pridaria.app.feature.wallet.data.RedeemedVoucher
import pl.pridaria.app.feature.wallet.domain.RedeemedVoucherMapper

class SubmitVoucherUseCase(
    private val walletRepository: WalletRepository,
    private val mapper: RedeemedVoucherMapper
) : BaseUseCase<String, RedeemedVoucher>() {
    override suspend fun run(input: String): RedeemedVoucher =
        mapper.map(walletRepository.submitVoucherCode(input))
}
