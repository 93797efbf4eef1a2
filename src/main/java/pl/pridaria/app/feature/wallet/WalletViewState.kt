/*
 * Holds everything the wallet screen shows; the view model replaces it on each wallet load and
 * later copies in the ad, button flags and selection.
 */
package pl.pridaria.app.feature.wallet

import pl.pridaria.api.model.Ad
import pl.pridaria.app.feature.transactionhistory.data.Transaction

data class WalletViewState(
    val balance: String,
    val isActive: Boolean,
    val latestTransactions: List<Transaction>,
    val freeMinutes: String,
    val ad: Ad? = null,
    val showFundsButton: Boolean = false,
    val showPaymentCardButton: Boolean = false,
    val showSubscriptionButton: Boolean = false,
    val showVoucherButton: Boolean = false,
    val isLoading: Boolean = true,
    val selectedTransaction: Transaction? = null,
)
