package pl.pridaria.app.feature.subscription

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import pl.pridaria.app.R
import pl.pridaria.app.ui.components.WebScreenContent
import pl.pridaria.app.util.LocaleExtensionsKt.getLanguageCode

/**
 * Lint's JavaScript warning is silenced for this whole composable, which hands the page to
 * WebScreenContent.
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun SubscriptionScreen() {
    // The URL is rebuilt on each composition from the key the view model holds at that moment.
    val viewModel = hiltViewModel<SubscriptionViewModel>()
    // The URL is built from the current language code and the login key. For example, language
    // "pl" yields a path ending "/pl-PL/zz/subscription?loginkey=" followed by the key.
    val url = "https://account.rental.example/" + getLanguageCode() +
        "/zz/subscription?loginkey=" + viewModel.loginKey
    WebScreenContent(
        title = stringResource(R.string.sidemenu_wallet_abonament),
        url = url,
        onBackClicked = { viewModel.goBack() },
    )
}
