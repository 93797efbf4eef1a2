/*
 * Routes drawer menu actions to screen navigation or external links, and keeps the drawer's
 * display state in a StateFlow that the UI observes. History, profile, contact, wallet and privacy
 * go straight to Navigator. Pricing, how-to and news depend on how many brand configs MapState
 * holds: with none, the remote config is fetched; with one, that brand's link opens at once; with
 * more, a brand picker is shown. A picker selection closes its picker and then opens the chosen
 * brand's URL. Each of the three pickers has its own flag in the state.
 */
package pl.pridaria.app.feature.drawer

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import pl.pridaria.app.common.config.AppConfig
import pl.pridaria.app.common.usecase.UseCaseScope
import pl.pridaria.app.domain.user.UserStore
import pl.pridaria.app.feature.map.data.MapState
import pl.pridaria.app.feature.map.usecase.GetRemoteConfigUseCase
import pl.pridaria.app.feature.profile.usecase.OpenLinkUseCase
import pl.pridaria.app.navigation.NavigationCommand
import pl.pridaria.app.navigation.Navigator
import pl.pridaria.app.ui.PridariaViewModel
import pl.pridaria.app.ui.components.textbar.TextBarHost

class DrawerViewModel(
    private val navigator: Navigator,
    private val openLinkUseCase: OpenLinkUseCase,
    appConfig: AppConfig,
    private val getRemoteConfigUseCase: GetRemoteConfigUseCase,
    private val userStore: UserStore,
    private val textBarHost: TextBarHost,
) : PridariaViewModel() {
    /**
     * The icon is read from appConfig once, at construction, and all picker flags start false.
     */
    private val _viewState =
        MutableStateFlow(
            DrawerViewState(
                drawerIcon = appConfig.drawerIcon,
                version = "3.4.3",
            ),
        )
    /**
     * Exposed read-only, so only this ViewModel's updates change what the UI sees.
     */
    val viewState = _viewState.asStateFlow()

    fun onUiAction(action: DrawerUiAction) {
        when (action) {
            DrawerUiAction.OnHistory -> navigator.navigate(NavigationCommand.History)
            DrawerUiAction.OnProfile -> navigator.navigate(NavigationCommand.Profile)
            DrawerUiAction.OnContact -> navigator.navigate(NavigationCommand.ContactCenter)
            DrawerUiAction.OnWallet -> navigator.navigate(NavigationCommand.Wallet)
            DrawerUiAction.OnPricing -> goToPricing()
            DrawerUiAction.OnHowto -> goToHowto()
            DrawerUiAction.OnNews -> goToNews()
            DrawerUiAction.OnPrivacy -> navigator.navigate(NavigationCommand.Privacy)
            is DrawerUiAction.OnBrandForPriceUrlSelected -> {
                // Clears the flag before opening the link, so the picker is not left on screen
                // after a choice. When goToPricing forwards a single config, the flag is already
                // false and this copy changes nothing.
                _viewState.update { it.copy(isShowPickerForPriceUrl = false) }
                openLinkUseCase(action.brand.urlPricing)
            }

            // Dismissing without a choice only clears the flag and opens nothing.
            DrawerUiAction.OnHideBrandPicketForPriceUrl -> {
                _viewState.update { it.copy(isShowPickerForPriceUrl = false) }
            }

            is DrawerUiAction.OnBrandForHowtoUrlSelected -> {
                _viewState.update { it.copy(isShowPickerForHowToUrl = false) }
                openLinkUseCase(action.brand.urlHowItWorks)
            }

            DrawerUiAction.OnHideBrandPicketForHowtoUrl -> {
                _viewState.update { it.copy(isShowPickerForHowToUrl = false) }
            }

            is DrawerUiAction.OnBrandForNewsUrlSelected -> {
                _viewState.update { it.copy(isShowPickerForNewsUrl = false) }
                openLinkUseCase(action.brand.urlNews)
            }

            DrawerUiAction.OnHideBrandPicketForNewsUrl -> {
                _viewState.update { it.copy(isShowPickerForNewsUrl = false) }
            }
        }
    }

    private fun goToPricing() {
        with(MapState) {
            when {
                // With no cached configs, this fetches the config for the user's domain, tied to
                // this ViewModel's scope. The link opens later, in the callback, not during this
                // call.
                configs.isEmpty() -> getRemoteConfigUseCase(
                    UseCaseScope.ViewModel(this@DrawerViewModel),
                    userStore.domain(),
                ) { result ->
                    when (val config = result.getOrNull()) {
                        // getOrNull turns a failed result into null, so a failed fetch shows the
                        // generic error instead of opening a link.
                        null -> textBarHost.showGenericError()
                        else -> openLinkUseCase(config.urlPricing)
                    }
                }

                // Reuses the selection branch so one config goes through the same close-then-open
                // steps. For example, a single config opens configs.first().urlPricing and never
                // shows the picker. With two or more configs, the picker is shown, and its choice
                // comes back as OnBrandForPriceUrlSelected.
                configs.size == 1 -> onUiAction(DrawerUiAction.OnBrandForPriceUrlSelected(configs.first()))
                else -> _viewState.update { it.copy(isShowPickerForPriceUrl = true) }
            }
        }
    }

    /**
     * Same three-way choice as goToPricing, but it uses urlHowItWorks and the how-to picker flag.
     */
    private fun goToHowto() {
        with(MapState) {
            when {
                configs.isEmpty() -> getRemoteConfigUseCase(
                    UseCaseScope.ViewModel(this@DrawerViewModel),
                    userStore.domain(),
                ) { result ->
                    when (val config = result.getOrNull()) {
                        null -> textBarHost.showGenericError()
                        else -> openLinkUseCase(config.urlHowItWorks)
                    }
                }

                configs.size == 1 -> onUiAction(DrawerUiAction.OnBrandForHowtoUrlSelected(configs.first()))
                else -> _viewState.update { it.copy(isShowPickerForHowToUrl = true) }
            }
        }
    }

    /**
     * Same three-way choice as goToPricing, but it uses urlNews and the news picker flag.
     */
    private fun goToNews() {
        with(MapState) {
            when {
                configs.isEmpty() -> getRemoteConfigUseCase(
                    UseCaseScope.ViewModel(this@DrawerViewModel),
                    userStore.domain(),
                ) { result ->
                    when (val config = result.getOrNull()) {
                        null -> textBarHost.showGenericError()
                        else -> openLinkUseCase(config.urlNews)
                    }
                }

                configs.size == 1 -> onUiAction(DrawerUiAction.OnBrandForNewsUrlSelected(configs.first()))
                else -> _viewState.update { it.copy(isShowPickerForNewsUrl = true) }
            }
        }
    }
}
