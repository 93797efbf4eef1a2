/*
 * Loads the add-payment-card page address once when the view model is created and exposes it as a
 * read-only StateFlow. If the request fails or finds no address, it shows a generic error and
 * navigates back.
 */
package pl.pridaria.app.feature.addpaymentcard

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import pl.pridaria.app.common.usecase.UseCaseScope
import pl.pridaria.app.feature.addpaymentcard.usecase.GetAddPaymentCardScreenUseCase
import pl.pridaria.app.navigation.Navigator
import pl.pridaria.app.ui.PridariaViewModel
import pl.pridaria.app.ui.components.textbar.TextBarHost

class AddPaymentCardViewModel(
    getAddPaymentCardScreenUseCase: GetAddPaymentCardScreenUseCase,
    private val textBarHost: TextBarHost,
    private val navigator: Navigator
) : PridariaViewModel() {

    /**
     * Stays null until the use case delivers an address, so null means nothing has arrived yet.
     */
    private val _url = MutableStateFlow<String?>(null)
    val url: StateFlow<String?> = _url.asStateFlow()

    init {
        // Starts in the view model's use case scope as soon as the view model is constructed.
        getAddPaymentCardScreenUseCase(UseCaseScope.ViewModel(this), Unit) { result ->
            val currentResult = result.getOrNull()
            // A successful result that holds null is handled the same way as a failure.
            when {
                result.isFailure -> error()
                currentResult != null -> _url.update { currentResult }
                else -> error()
            }
        }
    }

    /**
     * Shows the generic error first, then leaves the screen.
     */
    private fun error() {
        textBarHost.showGenericError()
        navigator.goBack()
    }

    fun goBack() = navigator.goBack()
}
