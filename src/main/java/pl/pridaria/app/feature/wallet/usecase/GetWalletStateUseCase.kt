/*
 * Builds the wallet screen state from a login-key check plus a transaction list fetched from the
 * repository on each run. The mapper turns that list into transactions, and the check supplies the
 * balance, active flag and free time.
 */
package pl.pridaria.app.feature.wallet.usecase

import java.util.concurrent.TimeUnit

import pl.pridaria.api.model.UserLoginkeyCheck
import pl.pridaria.app.common.usecase.BaseUseCase
import pl.pridaria.app.common.utils.AmountFormatter
import pl.pridaria.app.domain.data.WalletRepository
import pl.pridaria.app.feature.wallet.WalletViewState
import pl.pridaria.app.feature.wallet.domain.WalletStateMapper

class GetWalletStateUseCase(
    private val walletRepository: WalletRepository,
    private val mapper: WalletStateMapper,
) : BaseUseCase<UserLoginkeyCheck, WalletViewState>() {
    override suspend fun run(check: UserLoginkeyCheck): WalletViewState {
        val result = walletRepository.transactionsList()
        return WalletViewState(
            balance = AmountFormatter.format(check.credits),
            isActive = check.isActive,
            latestTransactions = mapper.map(result).take(SIZE),
            freeMinutes = TimeUnit.SECONDS.toMinutes(check.freeSeconds.toLong()).toString(),
        )
    }

    companion object {
        // Number of most recent transactions shown in the wallet
        private const val SIZE = 3
    }
}
