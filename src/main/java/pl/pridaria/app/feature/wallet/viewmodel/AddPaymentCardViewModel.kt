/*
 * Loads the address for the add-card screen once, when the view model is created, and publishes it
 * through url for the view to observe. If no usable address comes back, it shows a generic error
 * and leaves the screen.
 */
package pl.pridaria.app.feature.wallet.viewmodel

import androidx.lifecycle.viewModelScope
import pl.pridaria.app.common.data.ViewData
import pl.pridaria.app.common.data.ViewDataSource
import pl.pridaria.app.common.usecase.UseCaseScope
import pl.pridaria.app.feature.wallet.usecase.GetAddPaymentCardScreenUseCase
import pl.pridaria.app.navigation.Navigator
import pl.pridaria.app.ui.PridariaViewModel
import pl.pridaria.app.ui.components.textbar.TextBarHost

class AddPaymentCardViewModel(
    getAddPaymentCardScreenUseCase: GetAddPaymentCardScreenUseCase,
    private val textBarHost: TextBarHost,
    private val navigator: Navigator,
) : PridariaViewModel() {
    private val _url = ViewDataSource<String?>(viewModelScope)
    val url: ViewData<String?> = _url.publish()

    init {
        // A successful result that still carries null is treated the same as a failure. Because of
        // that, this callback only ever sets url to a non-null value.
        getAddPaymentCardScreenUseCase(UseCaseScope.ViewModel(this), Unit) { result ->
            if (result.isSuccess) {
                val url = result.getOrNull()
                if (url != null) {
                    _url.set(url)
                } else {
                    error()
                }
            } else {
                error()
            }
        }
    }

    fun goBack() {
        navigator.goBack()
    }

    /**
     * Shared by both failure paths in init: it shows the generic error message first, then
     * navigates back.
     */
    fun error() {
        textBarHost.showGenericError()
        navigator.goBack()
    }
}
