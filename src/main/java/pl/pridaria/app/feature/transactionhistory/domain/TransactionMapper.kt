/*
 * Converts each entry of a paginated transaction history into a display-ready Transaction,
 * formatting amounts and dates as strings and deriving the balance impact from the entry type,
 * then sorts the list newest first.
 */
package pl.pridaria.app.feature.transactionhistory.domain

import java.util.Date
import java.util.concurrent.TimeUnit

import pl.pridaria.api.model.PaginatedUserTransactionHistoryEntry
import pl.pridaria.app.common.domain.Mapper
import pl.pridaria.app.common.utils.AmountFormatter
import pl.pridaria.app.common.utils.DateTime
import pl.pridaria.app.feature.transactionhistory.data.Transaction
import pl.pridaria.app.feature.transactionhistory.data.getBalanceImpact

class TransactionMapper : Mapper<PaginatedUserTransactionHistoryEntry, List<Transaction>> {

    /**
     * An empty result gives an empty list, and because sortedByDescending is stable, entries with
     * equal dates keep their response order.
     */
    override fun map(input: PaginatedUserTransactionHistoryEntry): List<Transaction> = input.result.map {
        // Date(long) reads the date as milliseconds since the epoch, and free seconds are
        // truncated to whole minutes, so 150 becomes "2 min". Missing optional fields stay null,
        // except humanizedText, which becomes an empty string.
        Transaction(
            rentalId = it.id.toString(),
            type = it.type,
            amount = AmountFormatter.format(it.amount),
            date = Date(it.date.toLong()),
            shortDisplayDate = DateTime.formatShortDate(it.date.toLong()),
            longDisplayDate = DateTime.formatDate(it.date.toLong()),
            historyPeriod = DateTime.formatMonthYear(it.date.toLong()),
            humanizedText = it.humanizedText.orEmpty(),
            balanceImpact = it.type.getBalanceImpact(it.amount),
            usedFreeMinutes = it.usedFreeSeconds?.let { sec -> TimeUnit.SECONDS.toMinutes(sec.toLong()).toString() + " min" },
            rentalPrice = it.rentalPrice?.let(AmountFormatter::format),
            rentalServiceCaseSum = it.rentalServiceCaseSum?.let(AmountFormatter::format)
        )
    }.sortedByDescending { it.date }
}
