/*
 * Loads the wallet through a chain of use case calls, each started from the previous result
 * callback, and exposes it as a nullable state flow. The chain runs the login key check, then the
 * wallet state, then an ad for the GZM flavor only, then the remote config, which sets the button
 * flags and ends loading. Failure in either of the first two steps shows a generic error and
 * navigates back; later failures keep the screen open.
 */
package pl.pridaria.app.feature.wallet

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import pl.pridaria.api.model.Ad
import pl.pridaria.api.model.RemoteConfigBrand
import pl.pridaria.api.model.UserLoginkeyCheck
import pl.pridaria.app.common.config.AppConfig
import pl.pridaria.app.common.config.Flavor
import pl.pridaria.app.common.usecase.UseCaseScope
import pl.pridaria.app.domain.user.UserStore
import pl.pridaria.app.feature.ad.usecase.GetWalletAdUseCase
import pl.pridaria.app.feature.map.usecase.GetRemoteConfigUseCase
import pl.pridaria.app.feature.profile.usecase.GetLoginKeyCheckUseCase
import pl.pridaria.app.feature.profile.usecase.OpenLinkUseCase
import pl.pridaria.app.feature.wallet.usecase.GetWalletStateUseCase
import pl.pridaria.app.navigation.NavigationCommand
import pl.pridaria.app.navigation.Navigator
import pl.pridaria.app.ui.PridariaViewModel
import pl.pridaria.app.ui.components.textbar.TextBarHost

class WalletViewModel(
    private val getWalletStateUseCase: GetWalletStateUseCase,
    private val textBarHost: TextBarHost,
    private val navigator: Navigator,
    private val getWalletAdUseCase: GetWalletAdUseCase,
    private val openLinkUseCase: OpenLinkUseCase,
    private val getLoginKeyCheckUseCase: GetLoginKeyCheckUseCase,
    private val getRemoteConfigUseCase: GetRemoteConfigUseCase,
    private val userStore: UserStore,
    appConfig: AppConfig,
) : PridariaViewModel() {

    /**
     * Stays null until the wallet state load succeeds; every later change uses a null-safe copy,
     * so updates made before then are dropped.
     */
    private val _viewState = MutableStateFlow<WalletViewState?>(null)
    val viewState = _viewState.asStateFlow()

    val flavor = appConfig.flavor

    /**
     * Set by the first onResume, so every later resume reloads the wallet.
     */
    var isInitialized = false

    init {
        updateWallet()
    }

    fun onUiAction(intent: WalletUiIntent) {
        when (intent) {
            WalletUiIntent.GoBack -> goBack()
            is WalletUiIntent.OnTransactionSelected -> _viewState.update {
                it?.copy(selectedTransaction = intent.transaction)
            }

            WalletUiIntent.OnCloseTransactionDetails -> _viewState.update {
                it?.copy(selectedTransaction = null)
            }
        }
    }

    private fun fetchAd() {
        if (flavor == Flavor.GZM) {
            getWalletAdUseCase(UseCaseScope.ViewModel(this), Unit) { onFetchAdResult(it) }
        } else {
            fetchRemoteConfig()
        }
    }

    private fun updateWallet() =
        getLoginKeyCheckUseCase(UseCaseScope.ViewModel(this), Unit) { onUpdateWalletResult(it) }

    private fun updateWalletState(uuid: UserLoginkeyCheck) {
        getWalletStateUseCase(UseCaseScope.ViewModel(this), uuid) { onUpdateWalletStateResult(it) }
    }

    fun fetchRemoteConfig() {
        // The remote config is requested for the domain taken from userStore.
        getRemoteConfigUseCase(UseCaseScope.ViewModel(this), userStore.domain()) { onFetchRemoteConfigResult(it) }
    }

    private fun onUpdateWalletResult(it: Result<UserLoginkeyCheck?>) {
        // A successful but null check stops the chain and leaves the state as it was, which is
        // null on the first load.
        it.onSuccess { check ->
            if (check != null) {
                updateWalletState(check)
            }
        }
        // A failed check shows an error and leaves the screen, since no wallet state can be
        // requested without it.
        it.onFailure {
            textBarHost.showGenericError()
            navigator.goBack()
        }
    }

    private fun onFetchAdResult(it: Result<Ad?>) {
        it.onSuccess {
            _viewState.update { state ->
                state?.copy(ad = it)
            }
        }
        // Runs after both success and failure, so a missing ad still lets the buttons and
        // isLoading be resolved.
        fetchRemoteConfig()
    }

    private fun onFetchRemoteConfigResult(it: Result<RemoteConfigBrand?>) {
        var showFundsButton = false
        var showPaymentCardButton = false
        var showSubscriptionButton = false
        var showVoucherButton = false

        // On failure an error is shown, the buttons stay hidden and isLoading is cleared.
        it.onSuccess {
            // Missing config or visibility data counts as false; for example, a null
            // walletButtonsVisibility hides all four buttons.
            showFundsButton = it?.walletButtonsVisibility?.funds ?: false
            showPaymentCardButton = it?.walletButtonsVisibility?.paymentCard ?: false
            showSubscriptionButton = it?.walletButtonsVisibility?.subscription ?: false
            showVoucherButton = it?.walletButtonsVisibility?.voucher ?: false

            _viewState.update { state ->
                state?.copy(
                    showFundsButton = showFundsButton,
                    showPaymentCardButton = showPaymentCardButton,
                    showSubscriptionButton = showSubscriptionButton,
                    showVoucherButton = showVoucherButton,
                    isLoading = false,
                )
            }
        }
        it.onFailure {
            textBarHost.showGenericError()
            _viewState.update { state ->
                state?.copy(isLoading = false)
            }
        }
    }

    private fun onUpdateWalletStateResult(it: Result<WalletViewState>) {
        it.onSuccess { walletResult ->
            _viewState.update { walletResult }
            // The ad is fetched only at this point, so the ad and button updates have a non-null
            // state to copy.
            fetchAd()
        }
        it.onFailure {
            textBarHost.showGenericError()
            navigator.goBack()
        }
    }

    fun goToSubscriptions() {
        navigator.navigate(NavigationCommand.Subscriptions)
    }

    fun openLink(link: String) {
        openLinkUseCase(link)
    }

    fun goToTopUp() {
        navigator.navigate(NavigationCommand.TopUp)
    }

    fun goToVoucher() {
        navigator.navigate(NavigationCommand.Voucher)
    }

    fun goToAddPaymentCard() {
        navigator.navigate(NavigationCommand.AddPaymentCard)
    }

    fun goBack() {
        navigator.goBack()
    }

    /**
     * Skipping the first resume avoids a second load straight after the one started in init.
     */
    fun onResume() {
        if (isInitialized) {
            updateWallet()
        }
        isInitialized = true
    }

    fun goToHistory() {
        navigator.navigate(NavigationCommand.TransactionHistory)
    }

}
