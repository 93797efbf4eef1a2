/*
 * Loads the top-up payment form once, when the view model is created, and exposes it as HTML text.
 * On failure it shows a generic error and navigates back.
 */
package pl.pridaria.app.feature.topup

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import pl.pridaria.app.common.usecase.UseCaseScope
import pl.pridaria.app.feature.topup.usecase.GetTopUpScreenUseCase
import pl.pridaria.app.navigation.Navigator
import pl.pridaria.app.ui.PridariaViewModel
import pl.pridaria.app.ui.components.textbar.TextBarHost

class TopUpViewModel(
    getTopUpScreenUseCase: GetTopUpScreenUseCase,
    private val textBarHost: TextBarHost,
    private val navigator: Navigator,
) : PridariaViewModel() {

    /**
     * Null until a successful load sets the form HTML. It stays null if loading fails.
     */
    private val _screenContent = MutableStateFlow<String?>(null)
    val screenContent = _screenContent.asStateFlow()

    /**
     * JavaScript URL that submits the first form in the loaded page.
     */
    val javascript = "javascript:document.forms[0].submit();"

    init {
        getTopUpScreenUseCase(UseCaseScope.ViewModel(this), Unit) { result ->
            if (result.isSuccess) {
                _screenContent.update { result.getOrNull() }
            } else {
                textBarHost.showGenericError()
                navigator.goBack()
            }
        }
    }

    fun goBack() = navigator.goBack()
}
