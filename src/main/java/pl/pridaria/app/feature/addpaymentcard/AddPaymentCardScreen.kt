package pl.pridaria.app.feature.addpaymentcard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import pl.pridaria.app.R
import pl.pridaria.app.ui.components.WebScreenContent

/**
 * Shows the one-click payment card page the view model resolves, under the card button's title.
 */
@Composable
fun AppPaymentCardScreen() {
    // hiltViewModel keeps one view model per navigation entry, so it survives recomposition.
    val viewModel = hiltViewModel<AddPaymentCardViewModel>()
    // Reads the URL state here so a change to it recomposes this screen.
    val url = viewModel.url.collectAsState().value
    WebScreenContent(
        title = stringResource(R.string.sidemenu_wallet_creditCard_buttonTitle),
        url = url,
        shouldOverrideUrlLoading = false,
        onBackClicked = { viewModel.goBack() },
    )
}
