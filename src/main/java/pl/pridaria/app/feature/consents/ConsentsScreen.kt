package pl.pridaria.app.feature.consents

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import pl.pridaria.app.R
import pl.pridaria.app.ui.components.WebScreenContent

/**
 * Shows the marketing-consents web page (its address carries the login key), titled from
 * resources; back goes through the view model.
 */
@Composable
fun ConsentsScreen() {
    val viewModel = hiltViewModel<ConsentsViewModel>()

    val state by viewModel.viewState.collectAsState()

    // The page address comes from the collected state, so the page shown follows whatever address
    // the view model holds.
    WebScreenContent(
        title = stringResource(R.string.consents_edit_title),
        url = state.consentsUrl,
        onBackClicked = { viewModel.onUiAction(ConsentsUiAction.OnBackClicked) },
    )
}
