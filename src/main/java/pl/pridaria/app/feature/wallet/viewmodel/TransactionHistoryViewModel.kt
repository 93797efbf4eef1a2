/*
 * Loads the transaction list once, when the view model is created, and publishes it through
 * transactions for the view. A failed load shows a generic error and navigates back instead of
 * showing an empty list.
 */
package pl.pridaria.app.feature.wallet.viewmodel

import androidx.lifecycle.viewModelScope
import pl.pridaria.app.common.data.ViewData
import pl.pridaria.app.common.data.ViewDataSource
import pl.pridaria.app.common.usecase.UseCaseScope
import pl.pridaria.app.feature.wallet.data.Transaction
import pl.pridaria.app.feature.wallet.usecase.GetTransactionHistoryUseCase
import pl.pridaria.app.navigation.Navigator
import pl.pridaria.app.ui.PridariaViewModel
import pl.pridaria.app.ui.components.textbar.TextBarHost

class TransactionHistoryViewModel(
    getTransactionHistoryUseCase: GetTransactionHistoryUseCase,
    private val navigator: Navigator,
    private val textBarHost: TextBarHost,
) : PridariaViewModel() {
    private val _transactions = ViewDataSource<List<Transaction>>(viewModelScope)
    val transactions: ViewData<List<Transaction>> = _transactions.publish()

    init {
        getTransactionHistoryUseCase(UseCaseScope.ViewModel(this), Unit) { result ->
            if (result.isSuccess) {
                // This line is reached only after the success check, so getOrThrow does not throw.
                // An empty list is published like any other list.
                _transactions.set(result.getOrThrow())
            } else {
                textBarHost.showGenericError()
                navigator.goBack()
            }
        }
    }

    fun goBack() {
        navigator.goBack()
    }
}
