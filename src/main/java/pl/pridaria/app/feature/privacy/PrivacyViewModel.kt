/*
 * Backs the privacy screen by turning each PrivacyUiAction into navigation, a link opened through
 * OpenLinkUseCase, or a new PrivacyViewState published on viewState. On creation it asks for the
 * current user's remote config to decide whether marketing consents are enabled. Opening the
 * privacy policy or the terms reads the shared MapState.configs list. With no entries it fetches
 * the brand config for userStore.domain() and opens the link in a callback. With one entry it
 * opens that brand's link at once, and with more it sets a picker flag so the screen can offer the
 * brands.
 */
package pl.pridaria.app.feature.privacy

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import pl.pridaria.api.model.RemoteConfigBrand
import pl.pridaria.app.common.config.AppConfig
import pl.pridaria.app.common.usecase.UseCaseScope
import pl.pridaria.app.domain.user.UserStore
import pl.pridaria.app.feature.map.data.MapState
import pl.pridaria.app.feature.map.usecase.GetRemoteConfigUseCase
import pl.pridaria.app.feature.privacy.interactors.NotificationSettingsUseCase
import pl.pridaria.app.feature.profile.usecase.OpenLinkUseCase
import pl.pridaria.app.feature.user.GetCurrentUserRemoteConfigUseCase
import pl.pridaria.app.navigation.NavigationCommand
import pl.pridaria.app.navigation.Navigator
import pl.pridaria.app.ui.PridariaViewModel
import pl.pridaria.app.ui.components.textbar.TextBarHost

class PrivacyViewModel(
    private val navigator: Navigator,
    private val openLinkUseCase: OpenLinkUseCase,
    private val notificationSettingsUseCase: NotificationSettingsUseCase,
    private val getRemoteConfigUseCase: GetRemoteConfigUseCase,
    private val userStore: UserStore,
    private val textBarHost: TextBarHost,
    val appConfig: AppConfig,
    getCurrentUserRemoteConfigUseCase: GetCurrentUserRemoteConfigUseCase
) : PridariaViewModel() {

    /**
     * Only this class writes the state; the screen observes the read-only viewState built from it.
     */
    private val _viewState = MutableStateFlow(PrivacyViewState())
    val viewState = _viewState.asStateFlow()

    /**
     * Runs once per view model instance, and the result is handled asynchronously by
     * handleConsentResult rather than returned here.
     */
    init {
        getCurrentUserRemoteConfigUseCase.invoke(
            UseCaseScope.ViewModel(this),
            Unit,
            callback = ::handleConsentResult
        )
    }

    fun onUiAction(action: PrivacyUiAction) {
        when (action) {
            PrivacyUiAction.OnOpenConsentEditing -> {
                navigator.navigate(NavigationCommand.Consents)
            }
            PrivacyUiAction.OnOpenNotificationSettings -> {
                openNotificationSettings()
            }
            PrivacyUiAction.OnOpenPrivacyPolicy -> {
                openPrivacyPolicy()
            }
            PrivacyUiAction.OnOpenTerms -> {
                openTerms()
            }
            PrivacyUiAction.OnGoBack -> {
                navigator.goBack()
            }
            PrivacyUiAction.OnHideBrandPicketForTermsUrl -> {
                _viewState.update { it.copy(isShowPickerForTermsUrl = false) }
            }
            PrivacyUiAction.OnHideBrandPicketForPrivacyUrl -> {
                _viewState.update { it.copy(isShowPickerForPrivacyUrl = false) }
            }
            is PrivacyUiAction.OnBrandForPrivacyUrlSelected -> {
                // The picker flag is cleared before the link opens; otherwise it would stay true
                // and the picker would remain in the state after a brand is chosen.
                _viewState.update { it.copy(isShowPickerForPrivacyUrl = false) }
                openLinkUseCase(action.brand.urlPrivacy)
            }
            is PrivacyUiAction.OnBrandForTermsUrlSelected -> {
                // Same pattern as the privacy case: hide the terms picker, then open the selected
                // brand's terms link.
                _viewState.update { it.copy(isShowPickerForTermsUrl = false) }
                openLinkUseCase(action.brand.urlTerms)
            }
        }
    }

    private fun openNotificationSettings() {
        notificationSettingsUseCase()
    }

    private fun openPrivacyPolicy() {
        // Choice depends only on list size. For example, two brands set isShowPickerForPrivacyUrl,
        // one brand opens its urlPrivacy directly, and an empty list falls back to a fetch.
        val configs = MapState.configs
        when {
            // Nothing is opened here, because the link is opened later by
            // handlePrivacyPolicyResult once the fetch for the user's domain completes.
            configs.isEmpty() -> getRemoteConfigUseCase(
                UseCaseScope.ViewModel(this),
                userStore.domain(),
                callback = ::handlePrivacyPolicyResult
            )

            configs.size == 1 -> openLinkUseCase(configs.first().urlPrivacy)

            else -> _viewState.update { it.copy(isShowPickerForPrivacyUrl = true) }
        }
    }

    /**
     * Same three-way choice as openPrivacyPolicy, but it opens urlTerms and raises the terms
     * picker flag instead.
     */
    private fun openTerms() {
        val configs = MapState.configs
        when {
            configs.isEmpty() -> getRemoteConfigUseCase(
                UseCaseScope.ViewModel(this),
                userStore.domain(),
                callback = ::handleTermsResult
            )

            configs.size == 1 -> openLinkUseCase(configs.first().urlTerms)

            else -> _viewState.update { it.copy(isShowPickerForTermsUrl = true) }
        }
    }

    private fun handlePrivacyPolicyResult(
        result: Result<RemoteConfigBrand?>
    ) {
        // getOrNull gives null both for a failure and for a successful result without a brand, so
        // both cases show the generic error.
        when (val userConfig = result.getOrNull()) {
            null -> textBarHost.showGenericError()
            else -> openLinkUseCase(userConfig.urlPrivacy)
        }
    }

    private fun handleTermsResult(
        result: Result<RemoteConfigBrand?>
    ) {
        // Failures and missing brands alike end in the generic error; only a present brand opens
        // its urlTerms.
        when (val userConfig = result.getOrNull()) {
            null -> textBarHost.showGenericError()
            else -> openLinkUseCase(userConfig.urlTerms)
        }
    }

    // A failed lookup leaves the state untouched; a missing brand or flag counts as disabled.
    private fun handleConsentResult(
        result: Result<RemoteConfigBrand?>
    ) {
        if (result.isSuccess) {
            // Only the consent flag changes; copy keeps both picker flags as they were.
            _viewState.update {
                it.copy(isMarketingConsentsEnabled = result.getOrNull()?.isMarketingConsentsEnabled ?: false)
            }
        }
    }
}
