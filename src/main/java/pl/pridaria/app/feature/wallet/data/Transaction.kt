/*
 * Holds one wallet transaction with the raw Date and amount and dates preformatted as display
 * strings.
 */
package pl.pridaria.app.feature.wallet.data

import java.util.Date

import pl.pridaria.api.model.UserTransactionType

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
     * Filled by getBalanceImpact, where a zero amount always yields ZERO.
     */
    enum class BalanceImpact {
        CHARGE,
        CREDIT,
        ZERO,
    }
}
