/*
 * Holds the RFID card screen's state and handles its actions. The state is filled once at
 * construction from UserSource: the current user's login key, or an empty string when there is no
 * user, and the domain. Nothing here updates it afterwards, so later changes to the user are not
 * reflected. onUiAction sends OnBackClicked to the Navigator.
 */
package pl.pridaria.app.feature.rfidcard

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import pl.pridaria.app.domain.user.UserSource
import pl.pridaria.app.navigation.Navigator
import pl.pridaria.app.ui.PridariaViewModel

@HiltViewModel
class RFIDCardViewModel @Inject constructor(
    private val navigator: Navigator,
    userSource: UserSource,
) : PridariaViewModel() {

    private val _viewState = MutableStateFlow(
        RFIDCardViewState(
            loginKey = userSource.user().value?.loginKey ?: "",
            domain = userSource.domain(),
        )
    )
    val viewState: StateFlow<RFIDCardViewState> = _viewState.asStateFlow()

    fun onUiAction(action: RFIDCardScreenUiIntent) = when (action) {
        RFIDCardScreenUiIntent.OnBackClicked -> goBack()
    }

    fun goBack() {
        navigator.goBack()
    }
}
