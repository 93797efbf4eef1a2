/*
 * Fetches the payment form from the wallet repository and maps it to the edited HTML string that
 * the top-up view model exposes.
 */
package pl.pridaria.app.feature.topup.usecase

import pl.pridaria.app.common.usecase.BaseUseCase
import pl.pridaria.app.domain.data.WalletRepository
import pl.pridaria.app.feature.topup.domain.PaymentFormMapper

class GetTopUpScreenUseCase(
    private val walletRepository: WalletRepository,
    private val mapper: PaymentFormMapper,
) : BaseUseCase<Unit, String>() {

    override suspend fun run(param: Unit): String =
        mapper.map(walletRepository.getPaymentForm())
}
