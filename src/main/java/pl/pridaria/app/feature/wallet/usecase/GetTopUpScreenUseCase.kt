/*
 * Fetches the payment form from the wallet repository and returns its HTML after PaymentFormMapper
 * switches it to GET and hides its submit controls; the input is not read.
 */
package pl.pridaria.app.feature.wallet.usecase

import p7.A_2

import pl.pridaria.app.common.usecase.BaseUseCase
import pl.pridaria.app.domain.data.WalletRepository
import pl.pridaria.app.feature.wallet.domain.PaymentFormMapper

class GetTopUpScreenUseCase(
    private val walletRepository: WalletRepository,
    private val mapper: PaymentFormMapper
) : BaseUseCase<A_2, String>() {

    override suspend fun run(input: A_2): String = mapper.map(walletRepository.getPaymentForm())
}
