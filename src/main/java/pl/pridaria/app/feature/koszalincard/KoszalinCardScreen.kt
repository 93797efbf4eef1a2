/*
 * Shows a web page through WebScreenContent. Its URL is made from the language code, and then the
 * domain and login key held in KoszalinCardViewModel's state. Back taps are sent as
 * KoszalinCardUiIntent.OnBackClicked. Since the state is collected with collectAsState, every new
 * state value rebuilds the URL, and an empty login key leaves the query parameter empty.
 */
package pl.pridaria.app.feature.koszalincard

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import pl.pridaria.app.R
import pl.pridaria.app.ui.components.WebScreenContent
import pl.pridaria.app.util.LocaleExtensionsKt.getLanguageCode

@SuppressLint("SetJavaScriptEnabled")
@Composable
fun KoszalinCardScreen() {
    val viewModel = hiltViewModel<KoszalinCardViewModel>()

    val state by viewModel.viewState.collectAsState()
    val webUrl = "https://account.example/${getLanguageCode()}/${state.domain}/krc?loginkey=${state.loginKey}"

    WebScreenContent(
        title = stringResource(R.string.gzmCard_title),
        url = webUrl,
        onBackClicked = { viewModel.onUiAction(KoszalinCardUiIntent.OnBackClicked) },
    )
}
