/*
 * Holds the state behind the card web screen and handles its back intent by calling
 * navigator.goBack. The state is a single value built from userSource: the login key, which is
 * empty when there is no user, and the domain.
 */
package pl.pridaria.app.feature.kolobrzegcard

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import pl.pridaria.app.domain.user.UserSource
import pl.pridaria.app.navigation.Navigator
import pl.pridaria.app.ui.PridariaViewModel

class KolobrzegCardViewModel(
    private val navigator: Navigator,
    userSource: UserSource,
) : PridariaViewModel() {

    /**
     * Read once, at construction, so a later login, logout or domain change is not reflected while
     * this view model lives.
     */
    private val _viewState = MutableStateFlow(
        KolobrzegCardViewState(
            loginKey = userSource.user().value?.loginKey.orEmpty(),
            domain = userSource.domain(),
        )
    )
    val viewState: StateFlow<KolobrzegCardViewState> = _viewState.asStateFlow()

    fun onUiAction(action: KolobrzegCardUiIntent) {
        when (action) {
            KolobrzegCardUiIntent.OnBackClicked -> goBack()
        }
    }

    private fun goBack() {
        navigator.goBack()
    }
}
