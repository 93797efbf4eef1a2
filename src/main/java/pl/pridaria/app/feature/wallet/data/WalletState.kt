/*
 * Wallet state whose transactions use transactionhistory's Transaction type, not this package's.
 * The ad defaults to null.
 */
package pl.pridaria.app.feature.wallet.data

import pl.pridaria.api.model.Ad
import pl.pridaria.app.feature.transactionhistory.data.Transaction

data class WalletState(
    val balance: String,
    val isActive: Boolean,
    val latestTransactions: List<Transaction>,
    val freeMinutes: String,
    val ad: Ad? = null,
)
