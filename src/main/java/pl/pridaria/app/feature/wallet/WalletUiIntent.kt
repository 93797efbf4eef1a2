/*
 * Actions the wallet screen sends to WalletViewModel.onUiAction: going back, and setting or
 * clearing the selected transaction.
 */
package pl.pridaria.app.feature.wallet

import pl.pridaria.app.feature.transactionhistory.data.Transaction

sealed class WalletUiIntent {

    object GoBack : WalletUiIntent()

    data class OnTransactionSelected(val transaction: Transaction) : WalletUiIntent()

    object OnCloseTransactionDetails : WalletUiIntent()
}
