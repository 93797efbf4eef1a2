/*
 * Adapts the shared ResponseMapper contract for the wallet by handing the paginated history body
 * straight to TransactionMapper, so the wallet reuses the transaction-history conversion.
 */
package pl.pridaria.app.feature.wallet.domain

import pl.pridaria.api.model.PaginatedUserTransactionHistoryEntry
import pl.pridaria.app.common.domain.ResponseMapper
import pl.pridaria.app.feature.transactionhistory.data.Transaction
import pl.pridaria.app.feature.transactionhistory.domain.TransactionMapper

class WalletStateMapper(
    private val transactionHistoryEntryMapper: TransactionMapper,
) : ResponseMapper<PaginatedUserTransactionHistoryEntry, List<Transaction>>() {

    override fun mapResponse(
        body: PaginatedUserTransactionHistoryEntry,
    ): List<Transaction> {
        return transactionHistoryEntryMapper.map(body)
    }
}
