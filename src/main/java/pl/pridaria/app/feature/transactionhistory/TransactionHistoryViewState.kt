/*
 * Holds the open transaction; null means no details shown.
 */
package pl.pridaria.app.feature.transactionhistory

import pl.pridaria.app.feature.transactionhistory.data.Transaction

data class TransactionHistoryViewState(
    val selectedTransaction: Transaction? = null,
)
