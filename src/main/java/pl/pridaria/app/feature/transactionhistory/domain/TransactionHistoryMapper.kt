/*
 * Turns the paginated transaction history response body into a list of transactions by passing it
 * to TransactionMapper, so the result keeps that mapper's newest-first order.
 */
package pl.pridaria.app.feature.transactionhistory.domain

import pl.pridaria.api.model.PaginatedUserTransactionHistoryEntry
import pl.pridaria.app.common.domain.ResponseMapper
import pl.pridaria.app.feature.transactionhistory.data.Transaction

class TransactionHistoryMapper(
    private val transactionHistoryEntryMapper: TransactionMapper
) : ResponseMapper<PaginatedUserTransactionHistoryEntry, List<Transaction>>() {

    override fun mapResponse(body: PaginatedUserTransactionHistoryEntry) =
        transactionHistoryEntryMapper.map(body)
}
