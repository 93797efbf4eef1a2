/*
 * Loads the transaction history once, when the view model is created, and publishes it as
 * read-only view data. It also keeps a separate state flow holding the transaction whose details
 * are open. The fetch runs in init under a use-case scope built from this view model. Success
 * stores the list; failure shows a generic error bar and leaves the screen. UI intents arrive
 * through onUiAction, which either navigates back or replaces the selection in the view state.
 */
package pl.pridaria.app.feature.transactionhistory

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import pl.pridaria.app.common.data.ViewData
import pl.pridaria.app.common.data.ViewDataSource
import pl.pridaria.app.common.usecase.UseCaseScope
import pl.pridaria.app.feature.transactionhistory.data.Transaction
import pl.pridaria.app.feature.transactionhistory.usecase.GetTransactionHistoryUseCase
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

    private val _viewState = MutableStateFlow(TransactionHistoryViewState())
    val viewState: StateFlow<TransactionHistoryViewState> = _viewState.asStateFlow()

    init {
        // Nothing here retries, so a failed load ends with the user sent back instead of seeing an
        // empty list.
        getTransactionHistoryUseCase(UseCaseScope.ViewModel(this), Unit) { result ->
            result.fold(
                onSuccess = { response ->
                    _transactions.set(response)
                },
                onFailure = {
                    textBarHost.showGenericError()
                    navigator.goBack()
                },
            )
        }
    }

    fun onUiAction(intent: TransactionHistoryUiIntent) {
        when (intent) {
            TransactionHistoryUiIntent.GoBack -> {
                goBack()
            }
            TransactionHistoryUiIntent.OnCloseTransactionDetails -> {
                // A null selection is what closes the details.
                _viewState.update { it.copy(selectedTransaction = null) }
            }
            is TransactionHistoryUiIntent.OnTransactionSelected -> {
                // A new selection overwrites the previous one, so at most one transaction is open
                // at a time.
                _viewState.update { it.copy(selectedTransaction = intent.transaction) }
            }
        }
    }

    private fun goBack() {
        navigator.goBack()
    }
}
