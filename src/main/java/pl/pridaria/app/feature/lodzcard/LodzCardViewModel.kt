/*
 * Backs the Lodz card screen with a state built once, at construction, from the current user and
 * the domain. Screen actions arrive through onUiAction, and the only one pops navigation.
 */
package pl.pridaria.app.feature.lodzcard

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import pl.pridaria.app.domain.user.UserSource
import pl.pridaria.app.navigation.Navigator
import pl.pridaria.app.ui.PridariaViewModel

class LodzCardViewModel(
    private val navigator: Navigator,
    userSource: UserSource,
) : PridariaViewModel() {

    /**
     * The user is read once and never again here, so a null user leaves the login key empty.
     */
    private val _viewState = MutableStateFlow(
        LodzCardViewState(
            loginKey = userSource.user().value?.loginKey.orEmpty(),
            domain = userSource.domain(),
        )
    )
    val viewState: StateFlow<LodzCardViewState> = _viewState.asStateFlow()

    /**
     * Any added intent subtype needs a branch here.
     */
    fun onUiAction(action: LodzCardUiIntent) {
        when (action) {
            LodzCardUiIntent.OnBackClicked -> goBack()
        }
    }

    private fun goBack() {
        navigator.goBack()
    }
}
