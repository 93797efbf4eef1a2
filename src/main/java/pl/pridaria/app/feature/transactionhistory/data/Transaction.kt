/*
 * Models one transaction-history entry, mostly as preformatted display strings, alongside the raw
 * date and a balance impact that alone picks its colour.
 */
package pl.pridaria.app.feature.transactionhistory.data

import pl.pridaria.api.model.UserTransactionType
import java.util.Date

data class Transaction(
    val rentalId: String? = null,
    val type: UserTransactionType,
    val amount: String,
    val date: Date,
    val shortDisplayDate: String,
    val longDisplayDate: String,
    val historyPeriod: String,
    val humanizedText: String,
    val balanceImpact: BalanceImpact,
    val usedFreeMinutes: String?,
    val rentalPrice: String?,
    val rentalServiceCaseSum: String?,
) {
    /**
     * getBalanceImpact sets this value from the type and amount, and a zero amount gives ZERO
     * whatever the type.
     */
    enum class BalanceImpact {
        CHARGE, CREDIT, ZERO
    }
}
