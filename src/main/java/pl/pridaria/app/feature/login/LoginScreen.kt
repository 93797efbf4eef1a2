/*
 * Renders the login flow. LoginScreen gets a Hilt view model, collects its view state and may show
 * a brand picker sheet for resending the SMS. It then passes the state and the view model's action
 * handler to LoginScreenContent. The content draws an app bar and switches between the
 * phone-number and SMS-code views by step. All user input returns to the view model as
 * LoginUiAction values.
 */
package pl.pridaria.app.feature.login

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import pl.pridaria.app.R
import pl.pridaria.app.feature.login.data.LoginScreenData
import pl.pridaria.app.feature.login.data.LoginStep
import pl.pridaria.app.feature.login.data.PhoneNumberForm
import pl.pridaria.app.common.utils.Country
import pl.pridaria.app.feature.login.view.PhoneNumberView
import pl.pridaria.app.feature.login.view.SmsCodeView
import pl.pridaria.app.ui.components.AppBar
import pl.pridaria.app.ui.components.brandpicker.BrandPickerSmsResetBottomSheet
import pl.pridaria.app.ui.utils.PreviewColumn

@Composable
fun LoginScreen(data: LoginScreenData?) {
    val viewModel = hiltViewModel<LoginViewModel>()
    val viewState by viewModel.viewState.collectAsState()
    // The sheet is drawn only while the state flag is set, and closing it sends an action that is
    // expected to clear that flag.
    if (viewState.isShowResetSmsBrandSelector) {
        BrandPickerSmsResetBottomSheet(
            onBrandSelected = remember(viewModel) {
                { viewModel.onUiAction(LoginUiAction.OnResendSmsBrandSelected(it)) }
            },
            brands = viewState.brands,
            onClose = remember(viewModel) {
                { viewModel.onUiAction(LoginUiAction.OnHideResetSmsBrandSelector) }
            },
        )
    }
    // Keyed on data, so init runs once for each distinct data value and again if it changes; null
    // data skips init.
    LaunchedEffect(data) { data?.let { viewModel.init(it) } }
    LoginScreenContent(viewState, viewModel::onUiAction)
}

@Composable
fun LoginScreenContent(viewState: LoginViewState, onUiAction: (LoginUiAction) -> Unit) {
    // imePadding lifts the forms above the on-screen keyboard.
    Column(modifier = Modifier.fillMaxSize().systemBarsPadding().imePadding()) {
        AppBar(
            title = stringResource(R.string.loginButton_title),
            onBack = { onUiAction(LoginUiAction.OnBackClicked) },
            showSeparator = false,
        )
        // Animates between the two views whenever viewState.step changes to the other LoginStep.
        Crossfade(targetState = viewState.step, label = "") {
            when (it) {
                is LoginStep.PhoneNumber -> PhoneNumberView(viewState, onUiAction)
                is LoginStep.SmsCode -> SmsCodeView(viewState, onUiAction)
            }
        }
    }
}

@Composable
fun LoginScreenContentPreview() {
    PreviewColumn {
        // The preview opens directly on the SMS-code step.
        LoginScreenContent(
            viewState = LoginViewState(phoneNumberForm = PhoneNumberForm(Country.createDefault()), step = LoginStep.SmsCode),
            onUiAction = {},
        )
    }
}
