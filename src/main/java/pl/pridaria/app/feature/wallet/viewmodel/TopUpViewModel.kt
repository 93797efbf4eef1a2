/*
 * Fetches the top-up screen content once, at creation, and publishes it through screenContent; on
 * failure it shows a generic error and navigates back. It also exposes a fixed script string
 * alongside the content.
 */
package pl.pridaria.app.feature.wallet.viewmodel

import androidx.lifecycle.viewModelScope
import pl.pridaria.app.common.data.ViewData
import pl.pridaria.app.common.data.ViewDataSource
import pl.pridaria.app.common.usecase.UseCaseScope
import pl.pridaria.app.feature.wallet.usecase.GetTopUpScreenUseCase
import pl.pridaria.app.navigation.Navigator
import pl.pridaria.app.ui.PridariaViewModel
import pl.pridaria.app.ui.components.textbar.TextBarHost

class TopUpViewModel(
    getTopUpScreenUseCase: GetTopUpScreenUseCase,
    private val textBarHost: TextBarHost,
    private val navigator: Navigator,
) : PridariaViewModel() {
    private val _screenContent = ViewDataSource<String?>(viewModelScope)
    val screenContent: ViewData<String?> = _screenContent.publish()
    /**
     * A JavaScript URL that submits the first form in the loaded document.
     */
    val javascript = "javascript:document.forms[0].submit();"

    init {
        getTopUpScreenUseCase(UseCaseScope.ViewModel(this), Unit) { result ->
            if (result.isSuccess) {
                // getOrThrow cannot throw here because the success check comes first. Unlike the
                // add-card flow, a null value is published as is.
                _screenContent.set(result.getOrThrow())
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
