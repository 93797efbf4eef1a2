/*
 * Extension functions that turn a UserTransactionType into display details: a balance impact
 * worked out from the amount, a theme colour for each impact, and string and drawable resource
 * IDs. Each when has no else branch, so a new enum constant breaks compilation until every mapping
 * handles it.
 */
package pl.pridaria.app.feature.wallet.data

import pl.pridaria.api.model.UserTransactionType
import pl.pridaria.app.R.drawable
import pl.pridaria.app.R.string
import pl.pridaria.app.theme.common.Danger500
import pl.pridaria.app.theme.common.Dark500
import pl.pridaria.app.theme.common.Success500

import java.math.BigDecimal

fun UserTransactionType.getBalanceImpact(amount: BigDecimal): Transaction.BalanceImpact {
    // BigDecimal.equals also compares scale, so BigDecimal("0.00") is not equal to ZERO (scale 0)
    // and gives CREDIT or CHARGE rather than ZERO.
    val isZero = BigDecimal.ZERO.equals(amount)

    // Only the type decides the direction and the sign of amount is never read, so a RENTAL of -5
    // is still CHARGE.
    return when (this) {
        UserTransactionType.CREDIT -> {
            if (isZero) Transaction.BalanceImpact.ZERO else Transaction.BalanceImpact.CREDIT
        }

        UserTransactionType.VOUCHER -> {
            if (isZero) Transaction.BalanceImpact.ZERO else Transaction.BalanceImpact.CREDIT
        }

        UserTransactionType.SUBSCRIPTION_CANCEL -> {
            if (isZero) Transaction.BalanceImpact.ZERO else Transaction.BalanceImpact.CREDIT
        }

        UserTransactionType.SUBSCRIPTION_START,
        UserTransactionType.RENTAL,
        UserTransactionType.BOOKING,
        UserTransactionType.DEBIT,
        -> {
            if (isZero) Transaction.BalanceImpact.ZERO else Transaction.BalanceImpact.CHARGE
        }
    }
}

/**
 * Ignores the amount, so callers chain it as type.getBalanceImpact(amount).getColor().
 */
fun Transaction.BalanceImpact.getColor() = when (this) {
    Transaction.BalanceImpact.ZERO -> Dark500
    Transaction.BalanceImpact.CHARGE -> Danger500
    Transaction.BalanceImpact.CREDIT -> Success500
}

/**
 * Returns a string resource ID, not text, so callers resolve it through Android resources.
 */
fun UserTransactionType.getTitle() = when (this) {
    UserTransactionType.SUBSCRIPTION_START -> string.transaction_title_start_subscription
    UserTransactionType.SUBSCRIPTION_CANCEL -> string.transaction_title_end_subscription
    UserTransactionType.BOOKING -> string.transaction_title_booking
    UserTransactionType.CREDIT -> string.transaction_title_credit
    UserTransactionType.DEBIT -> string.transaction_title_debit
    UserTransactionType.RENTAL -> string.transaction_title_rental
    UserTransactionType.VOUCHER -> string.transaction_title_voucher
}

/**
 * Several types share an icon: BOOKING, DEBIT and RENTAL use ic_bike_small, and both subscription
 * types use ic_market.
 */
fun UserTransactionType.getIcon() = when (this) {
    UserTransactionType.SUBSCRIPTION_START -> drawable.ic_market
    UserTransactionType.SUBSCRIPTION_CANCEL -> drawable.ic_market
    UserTransactionType.BOOKING -> drawable.ic_bike_small
    UserTransactionType.CREDIT -> drawable.ic_bill
    UserTransactionType.DEBIT -> drawable.ic_bike_small
    UserTransactionType.RENTAL -> drawable.ic_bike_small
    UserTransactionType.VOUCHER -> drawable.ic_voucher
}
