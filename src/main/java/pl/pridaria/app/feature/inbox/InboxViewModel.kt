package pl.pridaria.app.feature.inbox

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import pl.pridaria.app.common.usecase.UseCaseScope
import pl.pridaria.app.feature.inbox.interactors.GetInboxUseCase
import pl.pridaria.app.navigation.Navigator
import pl.pridaria.app.ui.PridariaViewModel
import pl.pridaria.app.ui.components.textbar.TextBarHost

/**
 * The inbox is loaded (and marked read) once, when the view model is created; a failed load shows
 * the generic error and leaves the screen empty.
 */
class InboxViewModel(
    private val navigator: Navigator,
    private val textBarHost: TextBarHost,
    getInboxUseCase: GetInboxUseCase,
) : PridariaViewModel() {

    private val _viewState = MutableStateFlow(InboxViewState())
    val viewState: StateFlow<InboxViewState> = _viewState.asStateFlow()

    init {
        // This runs once per view model, not per composition, so rotating the screen does not
        // reload the inbox or mark it read again. After a failure the state keeps its empty
        // default.
        getInboxUseCase(UseCaseScope.ViewModel(this), Unit) { result ->
            result.fold(
                onSuccess = { _viewState.value = it },
                onFailure = { textBarHost.showGenericError() },
            )
        }
    }

    internal fun onUiIntent(intent: InboxScreenUiIntent) {
        when (intent) {
            InboxScreenUiIntent.OnBackClicked -> navigator.goBack()
        }
    }
}
