/*
 * Shows the registration page in a shared web screen. The title comes from string resources and
 * the URL from the view model's state. Back presses, opened links and values sent from the page's
 * JavaScript are turned into RegistrationUiAction calls on the view model.
 */
package pl.pridaria.app.feature.registration

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import pl.pridaria.app.R
import pl.pridaria.app.ui.components.WebScreenContent

@Composable
fun RegistrationScreen() {
    val viewModel = hiltViewModel<RegistrationViewModel>()
    val title = stringResource(id = R.string.registerButton_title)
    val viewState = viewModel.viewState.collectAsState()
    val url = viewState.value.registrationUrl

    WebScreenContent(
        title = title,
        url = url,
        onOpenLink = { onOpenLink(viewModel, it) },
        onReceiveValuesFromJs = { parts -> onRegistered(viewModel, parts) },
        onBackClicked = { onBackClicked(viewModel) }
    )
}

private fun onBackClicked(viewModel: RegistrationViewModel) {
    viewModel.onUiAction(RegistrationUiAction.OnBackClicked)
}

// The first part is the country code, the last one the phone number.
private fun onRegistered(viewModel: RegistrationViewModel, parts: Array<String>) {
    // An empty array makes first() throw, and an array with one part passes that same part as both
    // the country code and the number.
    viewModel.onUiAction(RegistrationUiAction.OnRegistered(parts.first(), parts.last()))
}

private fun onOpenLink(viewModel: RegistrationViewModel, url: String) {
    viewModel.onUiAction(RegistrationUiAction.OnOpenLink(url))
}
