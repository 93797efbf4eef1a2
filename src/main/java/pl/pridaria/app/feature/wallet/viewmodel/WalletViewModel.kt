/*
 * Loads the wallet for display in three chained asynchronous steps, each started from the previous
 * step's result handler. First a login-key check is fetched, then the wallet state is fetched from
 * that check, and finally an ad is fetched and merged into the state. The result handlers are
 * private extensions in the companion object and write to the shared _walletState flow. A failure
 * in either of the first two steps shows a generic error and navigates back. A failed ad fetch is
 * ignored.
 */
package pl.pridaria.app.feature.wallet.viewmodel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import pl.pridaria.api.model.Ad
import pl.pridaria.api.model.UserLoginkeyCheck
import pl.pridaria.app.common.config.AppConfig
import pl.pridaria.app.common.config.Flavor
import pl.pridaria.app.common.usecase.UseCaseScope
import pl.pridaria.app.feature.ad.usecase.GetWalletAdUseCase
import pl.pridaria.app.feature.profile.usecase.GetLoginKeyCheckUseCase
import pl.pridaria.app.feature.profile.usecase.OpenLinkUseCase
import pl.pridaria.app.feature.wallet.data.WalletState
import pl.pridaria.app.feature.wallet.usecase.GetWalletStateUseCase
import pl.pridaria.app.navigation.NavigationCommand
import pl.pridaria.app.navigation.Navigator
import pl.pridaria.app.ui.PridariaViewModel
import pl.pridaria.app.ui.components.textbar.TextBarHost

/**
 * Wallet view model.
 */
@Suppress("LongParameterList")
class WalletViewModel(
    private val getWalletStateUseCase: GetWalletStateUseCase,
    private val textBarHost: TextBarHost,
    private val navigator: Navigator,
    private val getWalletAdUseCase: GetWalletAdUseCase,
    private val openLinkUseCase: OpenLinkUseCase,
    private val getLoginKeyCheckUseCase: GetLoginKeyCheckUseCase,
    appConfig: AppConfig,
) : PridariaViewModel() {

    /**
     * Stays null until the first wallet state arrives. The ad handler updates the state with a
     * safe copy, so an ad that arrives alone never creates a state.
     */
    private val _walletState: MutableStateFlow<WalletState?> = MutableStateFlow(null)
    val walletState: StateFlow<WalletState?> = _walletState.asStateFlow()
    val flavor: Flavor = appConfig.flavor

    /**
     * Starts the load chain as soon as the view model is created.
     */
    init {
        updateWallet()
    }

    private fun fetchAd() {
        // Only the GZM flavor fetches an ad. Other flavors keep whatever ad value the fetched
        // wallet state already holds.
        if (flavor == Flavor.GZM) {
            getWalletAdUseCase(UseCaseScope.ViewModel(this@WalletViewModel), Unit) { result ->
                handleFetchAdResult(result)
            }
        }
    }

    private fun updateWalletState(loginKeyCheck: UserLoginkeyCheck) {
        getWalletStateUseCase(UseCaseScope.ViewModel(this@WalletViewModel), loginKeyCheck) { result ->
            handleUpdateWalletStateResult(result)
        }
    }

    fun goBack() {
        navigator.goBack()
    }

    fun goToAddPaymentCard() {
        navigator.navigate(NavigationCommand.AddPaymentCard)
    }

    fun goToHistory() {
        navigator.navigate(NavigationCommand.TransactionHistory)
    }

    fun goToSubscriptions() {
        navigator.navigate(NavigationCommand.Subscriptions)
    }

    fun goToTopUp() {
        navigator.navigate(NavigationCommand.TopUp)
    }

    fun goToVoucher() {
        navigator.navigate(NavigationCommand.Voucher)
    }

    fun openLink(link: String) {
        openLinkUseCase(link)
    }

    /**
     * Public refresh entry point that reruns the whole chain. A new wallet state replaces the old
     * one, ad included, until fetchAd fills the ad in again.
     */
    fun updateWallet() {
        getLoginKeyCheckUseCase(UseCaseScope.ViewModel(this), Unit) { result ->
            handleUpdateWalletResult(result)
        }
    }

    companion object {

        /**
         * On failure the wallet stays shown without changes. On success a null ad clears the ad
         * field.
         */
        private fun WalletViewModel.handleFetchAdResult(result: Result<Ad?>) {
            if (result.isSuccess) {
                _walletState.update { it?.copy(ad = result.getOrNull()) }
            }
        }

        private fun WalletViewModel.handleUpdateWalletResult(result: Result<UserLoginkeyCheck?>) {
            if (result.isSuccess) {
                // A successful but null login-key check ends the chain silently, with no error and
                // no state change.
                result.getOrNull()?.let { updateWalletState(it) }
            } else {
                // Error and back navigation go together, so the user never stays on a wallet
                // screen that could not load.
                textBarHost.showGenericError()
                navigator.goBack()
            }
        }

        private fun WalletViewModel.handleUpdateWalletStateResult(result: Result<WalletState>) {
            if (result.isSuccess) {
                // getOrThrow cannot throw here because isSuccess was checked first. The state is
                // set before fetchAd, so the ad copy has a non-null state to update.
                _walletState.value = result.getOrThrow()
                fetchAd()
            } else {
                textBarHost.showGenericError()
                navigator.goBack()
            }
        }
    }
}
