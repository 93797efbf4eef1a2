/*
 * Maps a transaction's type and amount to how it is shown. getBalanceImpact turns type and amount
 * into a balance impact, and getColor picks the colour from that impact alone. getIcon and
 * getTitle pick drawable and string resources from the type only. Those two functions and getColor
 * list every case with no else branch, so adding a new type or impact won't compile until each of
 * them handles it.
 */
package pl.pridaria.app.feature.transactionhistory.data

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color
import pl.pridaria.api.model.UserTransactionType
import pl.pridaria.app.R
import pl.pridaria.app.theme.common.Dark500
import pl.pridaria.app.theme.common.Danger500
import pl.pridaria.app.theme.common.Success500
import java.math.BigDecimal

/**
 * Zero is checked before the type, so a zero amount is ZERO for every type. Otherwise CREDIT,
 * SUBSCRIPTION_CANCEL and VOUCHER give CREDIT, and every other type gives CHARGE. For example,
 * DEBIT with 5.00 gives CHARGE, and VOUCHER with 0.00 gives ZERO.
 */
fun UserTransactionType.getBalanceImpact(amount: BigDecimal): Transaction.BalanceImpact {
    // compareTo ignores the scale, so "0.00" counts as zero as well
    val isZero = BigDecimal.ZERO.compareTo(amount) == 0

    return when (this) {
        UserTransactionType.CREDIT,
        UserTransactionType.SUBSCRIPTION_CANCEL,
        UserTransactionType.VOUCHER -> if (isZero) {
            Transaction.BalanceImpact.ZERO
        } else {
            Transaction.BalanceImpact.CREDIT
        }
        else -> if (isZero) {
            Transaction.BalanceImpact.ZERO
        } else {
            Transaction.BalanceImpact.CHARGE
        }
    }
}

/**
 * Colours follow the impact, not the type: a zero-value DEBIT shows in Dark500, not Danger500.
 */
fun Transaction.BalanceImpact.getColor(): Color = when (this) {
    Transaction.BalanceImpact.ZERO -> Dark500
    Transaction.BalanceImpact.CHARGE -> Danger500
    Transaction.BalanceImpact.CREDIT -> Success500
}

@DrawableRes
fun UserTransactionType.getIcon(): Int = when (this) {
    UserTransactionType.CREDIT -> R.drawable.transaction_payment
    // DEBIT and BOOKING share the rent icon with RENTAL, so the icon alone can't tell these three
    // types apart.
    UserTransactionType.DEBIT,
    UserTransactionType.BOOKING
    -> R.drawable.transaction_rent

    UserTransactionType.SUBSCRIPTION_START,
    UserTransactionType.SUBSCRIPTION_CANCEL
    -> R.drawable.transaction_calendar

    UserTransactionType.VOUCHER -> R.drawable.transaction_voucher
    UserTransactionType.RENTAL -> R.drawable.transaction_rent
}

@StringRes
fun UserTransactionType.getTitle(): Int = when (this) {
    UserTransactionType.CREDIT -> R.string.sidemenu_wallet_recharge_title
    UserTransactionType.DEBIT -> R.string.sidemenu_wallet_debit_title
    UserTransactionType.BOOKING -> R.string.textModal_termsTile4
    UserTransactionType.SUBSCRIPTION_START -> R.string.sidemenu_wallet_subscriptionStart_title
    UserTransactionType.SUBSCRIPTION_CANCEL -> R.string.sidemenu_wallet_subscriptionCancel_title
    UserTransactionType.VOUCHER -> R.string.sidemenu_wallet_transactionsDetails_voucher
    UserTransactionType.RENTAL -> R.string.sidemenu_wallet_transactionsDetails_rentBike
}
