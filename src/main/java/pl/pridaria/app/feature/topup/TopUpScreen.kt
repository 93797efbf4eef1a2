/*
 * Shows the top-up page from the view model's content flow, recomposing when it changes. It hands
 * the view model's script to the web content, and back asks the view model to leave.
 */
package pl.pridaria.app.feature.topup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import pl.pridaria.app.R
import pl.pridaria.app.ui.components.WebScreenContent

@Composable
fun TopUpScreen() {
    val viewModel = hiltViewModel<TopUpViewModel>()
    val content = viewModel.screenContent.collectAsState().value
    WebScreenContent(
        title = stringResource(R.string.sidemenu_wallet_tpay),
        content = content,
        shouldOverrideUrlLoading = false,
        evaluateJavascript = viewModel.javascript,
        onBackClicked = { viewModel.goBack() },
    )
}
