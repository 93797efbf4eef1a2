/*
 * Adapts TransactionMapper to the response-mapper base class: a paginated transaction history body
 * is handed whole to it and comes back as a Transaction list.
 */
package pl.pridaria.app.feature.wallet.domain

import pl.pridaria.api.model.PaginatedUserTransactionHistoryEntry
import pl.pridaria.app.common.domain.ResponseMapper
import pl.pridaria.app.feature.wallet.data.Transaction

class TransactionHistoryMapper(
    private val transactionHistoryEntryMapper: TransactionMapper,
) : ResponseMapper<PaginatedUserTransactionHistoryEntry, List<Transaction>>() {

    override fun mapResponse(body: PaginatedUserTransactionHistoryEntry) = transactionHistoryEntryMapper.map(body)
}
