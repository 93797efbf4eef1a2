/*
 * Renders the add-payment-card screen: an app bar whose back action calls the view model, then an
 * embedded page once the view model's url state holds a value. A spinner fills the gap between the
 * url arriving and the page reporting ready through its callback, which sets a local flag.
 */
package pl.pridaria.app.feature.wallet.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import pl.pridaria.app.R
import pl.pridaria.app.common.data.observeAsState
import pl.pridaria.app.feature.wallet.viewmodel.AddPaymentCardViewModel
import pl.pridaria.app.ui.components.AppBar
import pl.pridaria.app.ui.components.Url

@Composable
fun AppPaymentCardScreen() {
    val viewModel = hiltViewModel<AddPaymentCardViewModel>()

    val url by viewModel.url.observeAsState()
    // Kept only for this composition and never reset to false, so a later url change shows no
    // spinner.
    var pageReady by remember { mutableStateOf(false) }

    Column(modifier = Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
        AppBar(
            title = stringResource(R.string.add_payment_card_page_title),
            navigationCallback = viewModel::goBack
        )
        AnimatedVisibility(
            visible = url != null
        ) {
            Url(
                url = url ?: "",
                onPageReady = { pageReady = true })
        }
        AnimatedVisibility(
            visible = url != null && !pageReady
        ) {
            CircularProgressIndicator(modifier = Modifier.fillMaxWidth(1f))
        }
    }
}
