package pl.pridaria.app.feature.kolejeslaskie

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import pl.pridaria.app.domain.user.UserSource
import pl.pridaria.app.navigation.Navigator
import pl.pridaria.app.ui.PridariaViewModel

/**
 * Holds only the login key the web page needs. Back is passed on to the injected Navigator.
 */
class KolejeSlaskieViewModel(
    private val navigator: Navigator,
    userSource: UserSource,
) : PridariaViewModel() {

    /**
     * Read once when the view model is built. A later login or logout is not picked up while it
     * lives.
     */
    private val _viewState = MutableStateFlow(
        KolejeSlaskieViewState(loginKey = userSource.user().value?.loginKey.orEmpty())
    )
    val viewState: StateFlow<KolejeSlaskieViewState> = _viewState.asStateFlow()

    fun onUiAction(action: KolejeSlaskieScreenUiIntent) {
        when (action) {
            KolejeSlaskieScreenUiIntent.OnBackClicked -> goBack()
        }
    }

    private fun goBack() {
        navigator.goBack()
    }
}
