/*
 * Closed set of user actions that the transaction history screen sends to its view model through
 * onUiAction.
 */
package pl.pridaria.app.feature.transactionhistory

import pl.pridaria.app.feature.transactionhistory.data.Transaction

sealed class TransactionHistoryUiIntent {

    object GoBack : TransactionHistoryUiIntent()

    object OnCloseTransactionDetails : TransactionHistoryUiIntent()

    data class OnTransactionSelected(val transaction: Transaction) : TransactionHistoryUiIntent()
}
