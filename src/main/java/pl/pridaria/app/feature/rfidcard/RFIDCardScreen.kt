/*
 * Shows the account's RFID card page in a web view. Its address is built from the device language
 * code and from the domain and login key that RFIDCardViewModel exposes. The toolbar back button
 * sends OnBackClicked, and so does any value the page passes back from JavaScript, so either one
 * makes the view model navigate back.
 */
package pl.pridaria.app.feature.rfidcard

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
public fun RFIDCardScreen() {
    val viewModel = hiltViewModel<RFIDCardViewModel>()

    val state by viewModel.viewState.collectAsState()
    val webUrl = "https://account.bikeshare.example/${getLanguageCode()}/${state.domain}/rfid?loginkey=${state.loginKey}"

    val title = stringResource(R.string.account_RFIDCard)

    // The value from the page is ignored, so any message it sends closes the screen.
    fun handleWebBack(value: String) {
        viewModel.onUiAction(RFIDCardScreenUiIntent.OnBackClicked)
    }

    fun handleBackClick() {
        viewModel.onUiAction(RFIDCardScreenUiIntent.OnBackClicked)
    }
    WebScreenContent(
        title = title,
        url = webUrl,
        onBackClicked = { handleBackClick() },
        onReceiveValueFromJs = { handleWebBack(it) },
    )
}
