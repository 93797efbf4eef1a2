/*
 * Loads the user's transaction history from the wallet repository and maps it into the sorted
 * Transaction list. It takes no parameters, and it does not catch errors from the fetch or the
 * mapping.
 */
package pl.pridaria.app.feature.transactionhistory.usecase

import pl.pridaria.app.common.usecase.BaseUseCase
import pl.pridaria.app.domain.data.WalletRepository
import pl.pridaria.app.feature.transactionhistory.data.Transaction
import pl.pridaria.app.feature.transactionhistory.domain.TransactionHistoryMapper

class GetTransactionHistoryUseCase(
    private val walletRepository: WalletRepository,
    private val mapper: TransactionHistoryMapper
) : BaseUseCase<Unit, List<Transaction>>() {

    override suspend fun run(params: Unit): List<Transaction> {
        val response = walletRepository.transactionsList()
        return mapper.map(response)
    }
}
