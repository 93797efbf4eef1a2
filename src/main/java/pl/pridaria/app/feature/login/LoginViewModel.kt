/*
 * Drives a two-step phone login. The screen sends LoginUiAction values to onUiAction, which either
 * replaces the immutable LoginViewState held in a StateFlow or starts a use case. Steps follow
 * LOGIN_SEQUENCE from phone number to SMS code. Moving past the last step opens the map with a
 * cleared back stack, and moving back from the first step leaves the screen. Use case results
 * return through callbacks that update state or show messages on the TextBarHost.
 */
package pl.pridaria.app.feature.login

import android.content.res.Resources
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import pl.pridaria.api.model.RemoteConfigAppBrandsListEntry
import pl.pridaria.app.R
import pl.pridaria.app.common.config.AppConfig
import pl.pridaria.app.common.config.Flavor
import pl.pridaria.app.common.usecase.UseCaseScope
import pl.pridaria.app.common.utils.Country
import pl.pridaria.app.common.utils.runSafely
import pl.pridaria.app.domain.rent.RentInfoSource
import pl.pridaria.app.feature.login.data.LoginAttemptResult
import pl.pridaria.app.feature.login.data.LoginScreenData
import pl.pridaria.app.feature.login.data.LoginStep
import pl.pridaria.app.feature.login.data.PhoneNumberForm
import pl.pridaria.app.feature.login.data.RecoverPinResult
import pl.pridaria.app.feature.login.usecase.LoginUseCase
import pl.pridaria.app.feature.login.usecase.RecoverPinUseCase
import pl.pridaria.app.feature.login.usecase.ValidatePhoneNumberUseCase
import pl.pridaria.app.feature.map.usecase.GetBrandsListUseCase
import pl.pridaria.app.feature.profile.usecase.UpdateUserLanguageUseCase
import pl.pridaria.app.navigation.NavigationCommand
import pl.pridaria.app.navigation.Navigator
import pl.pridaria.app.push.CheckPushTokenUseCase
import pl.pridaria.app.ui.PridariaViewModel
import pl.pridaria.app.ui.components.BackButtonDispatcher
import pl.pridaria.app.ui.components.textbar.TextBarHost
import pl.pridaria.app.ui.components.textbar.Type

/**
 * Back handling is delegated to BackButtonDispatcher.Default. appConfig is public, unlike the
 * other dependencies.
 */
class LoginViewModel(
    private val navigator: Navigator,
    private val recoverPinUseCase: RecoverPinUseCase,
    private val loginUseCase: LoginUseCase,
    private val textBarHost: TextBarHost,
    private val resources: Resources,
    val appConfig: AppConfig,
    private val validatePhoneNumberUseCase: ValidatePhoneNumberUseCase,
    private val checkPushTokenUseCase: CheckPushTokenUseCase,
    private val updateUserLanguageUseCase: UpdateUserLanguageUseCase,
    private val getBrandsListUseCase: GetBrandsListUseCase,
    private val rentInfoSource: RentInfoSource,
) : PridariaViewModel(), BackButtonDispatcher by BackButtonDispatcher.Default() {

    /**
     * Resolved once from the configured code and used as the starting country of the phone form.
     */
    private val defaultCountry = Country.byCode(appConfig.defaultCountryCode)

    private val _viewState = MutableStateFlow(LoginViewState(phoneNumberForm = PhoneNumberForm(defaultCountry)))
    val viewState = _viewState.asStateFlow()

    /**
     * Picking a brand resends the SMS to that brand's uid right away, while OnResendSms first
     * decides whether a brand must be picked.
     */
    fun onUiAction(action: LoginUiAction) {
        when (action) {
            is LoginUiAction.OnHideResetSmsBrandSelector -> _viewState.update { it.copy(isShowResetSmsBrandSelector = false) }
            is LoginUiAction.OnBackClicked -> navigateBack()
            is LoginUiAction.OnLogin -> login(action.code)
            is LoginUiAction.OnPhoneNumberChanged -> onPhoneNumberChanged()
            is LoginUiAction.OnResendSmsBrandSelected -> this.resendSms(action.brand.brandUid)
            is LoginUiAction.OnResendSms -> onResendSmsClick()
            is LoginUiAction.OnSubmitPhoneNumber -> submitPhoneNumber()
        }
    }

    private fun onResendSmsClick() {
        // Pridaria and every unlisted flavor load the brand list so the user can choose where to
        // resend. Veturilo resends at once, using its flavor domain as the brand uid.
        when (appConfig.flavor) {
            Flavor.Pridaria -> showResetSmsBrandSelector()
            Flavor.Veturilo -> resendSms(appConfig.flavor.domain)
            else -> showResetSmsBrandSelector()
        }
    }

    /**
     * Hands the screen data to the phone form in the current state without emitting a new state.
     */
    fun init(loginScreenData: LoginScreenData) {
        viewState.value.phoneNumberForm.setLoginScreenData(loginScreenData)
    }

    private fun onPhoneNumberChanged() {
        // Clears the invalid-number flag as soon as the user edits, so the error only shows after
        // a failed submit.
        _viewState.update { it.copy(phoneIsInvalid = false) }
    }

    private fun finish() {
        navigator.navigate(NavigationCommand.Map, clearBackStack = true)
    }

    private fun submitPhoneNumber() {
        // A valid number moves from PhoneNumber to SmsCode, and an invalid one only raises the
        // error flag.
        if (validatePhoneNumberUseCase(_viewState.value.phoneNumberForm)) {
            navigateForward()
        } else {
            _viewState.update { it.copy(phoneIsInvalid = true) }
        }
    }

    private fun resendSms(brandUid: String) {
        // Sends the number as digits only, whereas login sends full(). The outcome is handled in
        // onRecoverResult.
        recoverPinUseCase(
            UseCaseScope.ViewModel(this),
            params = RecoverPinUseCase.Params(
                _viewState.value.phoneNumberForm.digitsOnly(),
                domain = brandUid
            ),
            callback = ::onRecoverResult
        )
    }

    fun login(code: String) {
        loginUseCase(
            UseCaseScope.ViewModel(this),
            params = LoginUseCase.Params(
                phoneNumber = _viewState.value.phoneNumberForm.full(),
                pin = code
            ),
            callback = ::onLoginResult
        )
    }

    private fun navigateBack() {
        // Steps back by index, so SmsCode (1) goes to PhoneNumber (0). From PhoneNumber the index
        // is -1, getOrNull gives null, and the navigator leaves the screen.
        val previousStep = LOGIN_SEQUENCE.getOrNull(LOGIN_SEQUENCE.indexOf(viewState.value.step) - 1)
        if (previousStep != null) {
            _viewState.update { it.copy(step = previousStep) }
        } else {
            navigator.goBack()
        }
    }

    private fun navigateForward() {
        // PhoneNumber (0) goes to SmsCode (1). From SmsCode the index is 2, which is out of range,
        // so getOrNull gives null and finish() opens the map.
        val nextStep = LOGIN_SEQUENCE.getOrNull(LOGIN_SEQUENCE.indexOf(viewState.value.step) + 1)
        if (nextStep != null) {
            _viewState.update { it.copy(step = nextStep) }
        } else {
            finish()
        }
    }

    private fun onRecoverResult(result: Result<RecoverPinResult>) {
        // A failed Result gives null, which does nothing here. The isFailure check below then
        // shows the generic error, so a failure shows one message.
        when (result.getOrNull()) {
            RecoverPinResult.Success -> {
                textBarHost.show(resources.getString(R.string.pinNumberController_toast_title), Type.Success)
            }

            RecoverPinResult.LimitReached -> textBarHost.showError(R.string.pin_recovery_limit_error)

            RecoverPinResult.Failure -> textBarHost.showGenericError()
            null -> Unit
        }

        if (result.isFailure) {
            textBarHost.showGenericError()
        }
    }

    @Suppress("detekt.UnusedPrivateMember")
    private fun onLoginResult(result: Result<LoginAttemptResult>) {
        // A failed Result (null) and any result other than Success or WrongPin both fall to else
        // and show the generic error.
        when (result.getOrNull()) {
            is LoginAttemptResult.Success -> updateDeviceDataAndMoveForward()
            is LoginAttemptResult.WrongPin -> textBarHost.showError(R.string.errorMessage_sms_code_wrong_pin)
            else -> textBarHost.showGenericError()
        }
    }

    private fun updateDeviceDataAndMoveForward() {
        // Runs the three follow-up calls in order and only then moves past SmsCode, which ends the
        // flow on the map.
        viewModelScope.runSafely {
            updateUserLanguageUseCase()
            checkPushTokenUseCase()
            rentInfoSource.cacheRecentlyFinishedOnLogin()
            navigateForward()
        }
    }

    private fun showResetSmsBrandSelector() {
        getBrandsListUseCase(UseCaseScope.ViewModel(this), params = null, callback = ::onResetSmsBrandsLoaded)
    }

    private fun onResetSmsBrandsLoaded(result: Result<List<RemoteConfigAppBrandsListEntry>>) {
        // On success one state update stores the list and opens the selector together. On failure
        // the state stays unchanged and only the error shows.
        result.getOrNull()?.let {
            _viewState.update { viewState ->
                viewState.copy(
                    isShowResetSmsBrandSelector = true,
                    brands = it,
                )
            }
        }

        if (result.isFailure) {
            textBarHost.showGenericError()
        }
    }

    companion object {
        /**
         * Both navigateBack and navigateForward use this order for their index arithmetic.
         */
        private val LOGIN_SEQUENCE = listOf(LoginStep.PhoneNumber, LoginStep.SmsCode)
    }
}
