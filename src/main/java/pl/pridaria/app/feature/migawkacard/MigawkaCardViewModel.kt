/*
 * Builds a fixed view state from the current user's login key and the user source's domain, and
 * turns screen intents into back navigation through the navigator.
 */
package pl.pridaria.app.feature.migawkacard

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import pl.pridaria.app.domain.user.UserSource
import pl.pridaria.app.navigation.Navigator
import pl.pridaria.app.ui.PridariaViewModel

class MigawkaCardViewModel(
    private val navigator: Navigator,
    userSource: UserSource,
) : PridariaViewModel() {
    /**
     * Filled once at construction and not written again in this class; the login key is empty when
     * there is no user.
     */
    private val _viewState = MutableStateFlow(
        MigawkaCardViewState(
            loginKey = userSource.user().value?.loginKey.orEmpty(),
            domain = userSource.domain(),
        ),
    )
    val viewState: StateFlow<MigawkaCardViewState> = _viewState.asStateFlow()

    private fun goBack() {
        navigator.goBack()
    }

    fun onUiAction(action: MigawkaCardUiIntent) {
        when (action) {
            MigawkaCardUiIntent.OnBackClicked -> goBack()
        }
    }
}
