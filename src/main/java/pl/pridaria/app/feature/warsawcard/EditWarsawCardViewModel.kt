/*
 * Deletes a card through the injected use case and tells the UI, through showSummary, whether the
 * deletion succeeded. deleteCard starts the use case in this view model's scope and routes its
 * Result to handleDeleteResult. That handler either sets the flag or shows a generic error on the
 * text bar host. goBack only forwards to the navigator.
 */
package pl.pridaria.app.feature.warsawcard

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import pl.pridaria.app.common.config.AppConfig
import pl.pridaria.app.common.usecase.UseCaseScope
import pl.pridaria.app.feature.warsawcard.usecase.DeleteWarsawCardUseCase
import pl.pridaria.app.navigation.Navigator
import pl.pridaria.app.ui.PridariaViewModel
import pl.pridaria.app.ui.components.textbar.TextBarHost

@HiltViewModel
class EditWarsawCardViewModel @Inject constructor(
    private val navigator: Navigator,
    private val textBarHost: TextBarHost,
    val appConfig: AppConfig,
    private val deleteWarsawCardUseCase: DeleteWarsawCardUseCase,
) : PridariaViewModel() {

    /**
     * Starts false and is only ever set to true here, so once set the summary stays requested.
     */
    private val _showSummary = MutableStateFlow(false)
    val showSummary: StateFlow<Boolean> = _showSummary.asStateFlow()

    fun deleteCard() {
        // Unit is the use case input, so the card to delete is not chosen in this class.
        deleteWarsawCardUseCase.invoke(UseCaseScope.ViewModel(this), Unit) { handleDeleteResult(it) }
    }

    // Only a successful result of true counts as deleted; failures and other values show an error
    private fun handleDeleteResult(result: Result<Boolean>) {
        if (result.getOrNull() == true) {
            _showSummary.update { true }
        } else {
            textBarHost.showGenericError()
        }
    }

    fun goBack() {
        navigator.goBack()
    }
}
