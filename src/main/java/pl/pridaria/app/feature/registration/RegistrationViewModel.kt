/*
 * Holds the registration URL as observable state and handles screen actions. Back goes back in
 * navigation, and a link is handed to the link use case. A completed registration opens login
 * after a pause.
 */
package pl.pridaria.app.feature.registration

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import pl.pridaria.app.feature.login.data.LoginScreenData
import pl.pridaria.app.feature.profile.usecase.OpenLinkUseCase
import pl.pridaria.app.feature.registration.interactors.GetRegistrationLinkUseCase
import pl.pridaria.app.navigation.NavigationCommand
import pl.pridaria.app.navigation.Navigator
import pl.pridaria.app.ui.PridariaViewModel

class RegistrationViewModel(
    private val navigator: Navigator,
    private val getRegistrationLinkUseCase: GetRegistrationLinkUseCase,
    private val openLinkUseCase: OpenLinkUseCase
) : PridariaViewModel() {
    private val _viewState = MutableStateFlow(RegistrationViewState())
    val viewState: StateFlow<RegistrationViewState> = _viewState.asStateFlow()

    init {
        // Runs once, when the view model is created. copy's first parameter is registrationUrl, so
        // the use case result replaces the default null.
        _viewState.update { it.copy(getRegistrationLinkUseCase()) }
    }

    fun onUiAction(action: RegistrationUiAction) {
        when (action) {
            is RegistrationUiAction.OnBackClicked -> {
                navigator.goBack()
            }

            is RegistrationUiAction.OnRegistered -> {
                // The wait runs in viewModelScope, so the pending navigation is cancelled if the
                // view model is cleared during the 3000 ms delay. After the delay, the country
                // code and number from the page reach the login screen as LoginScreenData.
                viewModelScope.launch {
                    delay(3000L)
                    navigator.navigate(
                        command = NavigationCommand.Login,
                        argument = LoginScreenData(action.countryCode, action.number),
                        replaceTop = true
                    )
                }
            }

            is RegistrationUiAction.OnOpenLink -> {
                openLinkUseCase.invoke(action.url)
            }
        }
    }
}
