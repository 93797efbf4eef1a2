/*
 * Shows the metro card account page inside the shared web screen, building its address from the
 * current language code and the view model's login key; back is handed to the view model.
 */
package pl.pridaria.app.feature.metrocard

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import pl.pridaria.app.R
import pl.pridaria.app.ui.components.WebScreenContent
import pl.pridaria.app.util.LocaleExtensionsKt.getLanguageCode

@SuppressLint("SetJavaScriptEnabled")
@Composable
fun MetrocardScreen() {
    val viewModel = hiltViewModel<MetrocardViewModel>()

    val webUrl = "https://account.rental.example/${getLanguageCode()}/zz/metrocard?loginkey=${viewModel.loginKey}"

    WebScreenContent(
        title = stringResource(R.string.gzmCard_title),
        url = webUrl,
        onBackClicked = { viewModel.goBack() },
    )
}
