/*
 * Holds onboarding screen state, built once from AppConfig's items and flavor and exposed
 * read-only as viewState. The UI sends actions to onUiAction. The go-to-map click first stores the
 * ShowOnboarding flag as false, then navigates to Map with the back stack cleared.
 */
package pl.pridaria.app.feature.onboarding

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import pl.pridaria.app.common.config.AppConfig
import pl.pridaria.app.domain.data.local.DataStoreKey
import pl.pridaria.app.domain.data.local.DataStoreManager
import pl.pridaria.app.navigation.NavigationCommand
import pl.pridaria.app.navigation.Navigator
import pl.pridaria.app.ui.PridariaViewModel
import pl.pridaria.app.ui.components.BackButtonDispatcher

class OnboardingViewModel(
    private val navigator: Navigator,
    appConfig: AppConfig,
    private val dataStoreManager: DataStoreManager
) : PridariaViewModel(),
    BackButtonDispatcher by BackButtonDispatcher.Default() {
    /**
     * Seeded only at construction; nothing in this class updates it afterwards.
     */
    private val _viewState = MutableStateFlow(
        OnboardingViewState(
            onboardingItems = appConfig.onboardingItems,
            flavor = appConfig.flavor
        )
    )
    val viewState = _viewState.asStateFlow()

    private fun goToMap() {
        setOnboardingShowed()
        // Second navigate parameter keeps its default
        navigator.navigate(NavigationCommand.Map, clearBackStack = true)
    }

    private fun setOnboardingShowed() {
        dataStoreManager.putFlag(DataStoreKey.ShowOnboarding, false)
    }

    fun onUiAction(action: OnboardingUiAction) {
        // A when over a sealed class must cover every subclass, so adding an action fails to
        // compile until it is handled here.
        when (action) {
            OnboardingUiAction.OnGoToMapClicked -> goToMap()
        }
    }
}
