/*
 * Loads the transaction list from the wallet repository and maps it through
 * TransactionHistoryMapper, yielding Transaction objects sorted newest first; the input value is
 * not read.
 */
package pl.pridaria.app.feature.wallet.usecase

import p7.A_2

import pl.pridaria.app.common.usecase.BaseUseCase
import pl.pridaria.app.domain.data.WalletRepository
import pl.pridaria.app.feature.wallet.data.Transaction
import pl.pridaria.app.feature.wallet.domain.TransactionHistoryMapper

class GetTransactionHistoryUseCase(
    private val walletRepository: WalletRepository,
    private val mapper: TransactionHistoryMapper
) : BaseUseCase<A_2, List<Transaction>>() {
    override suspend fun run(input: A_2): List<Transaction> = mapper.map(walletRepository.transactionsList())
}
