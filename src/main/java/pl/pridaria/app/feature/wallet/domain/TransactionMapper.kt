/*
 * Converts each entry of a paginated transaction history page into a display-ready Transaction,
 * formatting money amounts and rendering one timestamp several ways, then orders the list newest
 * first.
 */
package pl.pridaria.app.feature.wallet.domain

import java.util.Date
import java.util.concurrent.TimeUnit

import pl.pridaria.api.model.PaginatedUserTransactionHistoryEntry
import pl.pridaria.app.common.domain.Mapper
import pl.pridaria.app.common.utils.AmountFormatter
import pl.pridaria.app.common.utils.DateTime
import pl.pridaria.app.feature.wallet.data.Transaction
import pl.pridaria.app.feature.wallet.data.getBalanceImpact

class TransactionMapper : Mapper<PaginatedUserTransactionHistoryEntry, List<Transaction>> {
    override fun map(input: PaginatedUserTransactionHistoryEntry): List<Transaction> {
        // Each entry's date is read as a Long of epoch milliseconds and reused for the Date and
        // all three display strings, so they describe one instant.
        val transactions = input.result.map { transaction ->
            Transaction(
                amount = AmountFormatter.format(transaction.amount),
                rentalId = transaction.id.toString(),
                type = transaction.type,
                balanceImpact = transaction.type.getBalanceImpact(transaction.amount),
                date = Date(transaction.date.toLong()),
                shortDisplayDate = DateTime.formatShortDate(transaction.date.toLong()),
                longDisplayDate = DateTime.formatDate(transaction.date.toLong()),
                historyPeriod = DateTime.formatMonthYear(transaction.date.toLong()),
                humanizedText = transaction.humanizedText ?: "",
                usedFreeMinutes = transaction.usedFreeSeconds?.let {
                    // Conversion truncates, so 90 seconds gives "1 min" and 59 seconds gives "0
                    // min"; a null usedFreeSeconds leaves this field null.
                    TimeUnit.SECONDS.toMinutes(it.toLong()).toString() + " min"
                },
                rentalPrice = transaction.rentalPrice?.let { AmountFormatter.format(it) },
                rentalServiceCaseSum = transaction.rentalServiceCaseSum?.let { AmountFormatter.format(it) }
            )
        }
        // Sorts on the parsed Date, latest first; the sort is stable, so entries with equal
        // timestamps keep their response order.
        return transactions.sortedByDescending { it.date }
    }
}
