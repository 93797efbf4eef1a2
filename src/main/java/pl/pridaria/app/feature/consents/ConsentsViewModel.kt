/*
 * Holds the consents screen state and turns its actions into navigation. The link is fetched once,
 * when the view model is built, and published through a read-only StateFlow. Back clicks are
 * handed to the navigator.
 */
package pl.pridaria.app.feature.consents

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import pl.pridaria.app.feature.privacy.interactors.GetConsentsLinkUseCase
import pl.pridaria.app.navigation.Navigator
import pl.pridaria.app.ui.PridariaViewModel

class ConsentsViewModel(
    private val navigator: Navigator,
    private val getConsentsLinkUseCase: GetConsentsLinkUseCase,
) : PridariaViewModel() {

    private val _viewState: MutableStateFlow<ConsentsViewState> = MutableStateFlow(ConsentsViewState())
    val viewState: StateFlow<ConsentsViewState> = _viewState.asStateFlow()

    init {
        // This runs synchronously during construction, so collectors get the fetched link as their
        // first value rather than the null default.
        _viewState.update {
            it.copy(
                consentsUrl = getConsentsLinkUseCase()
            )
        }
    }

    fun onUiAction(action: ConsentsUiAction){
        // A when over a sealed class must cover every case, so any new action needs a branch here.
        when(action){
            ConsentsUiAction.OnBackClicked -> navigator.goBack()
        }
    }
}
