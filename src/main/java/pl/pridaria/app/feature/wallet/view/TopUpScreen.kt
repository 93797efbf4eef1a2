/*
 * Shows the top-up page as an app bar over HTML content from TopUpViewModel. The back action goes
 * to the view model. The HTML view and a centred spinner appear only once screenContent holds a
 * non-null value. The spinner then stays until the HTML view reports that its page has finished.
 */
package pl.pridaria.app.feature.wallet.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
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
import pl.pridaria.app.feature.wallet.viewmodel.TopUpViewModel
import pl.pridaria.app.ui.components.AppBar
import pl.pridaria.app.ui.components.Html

@Composable
fun TopUpScreen() {
    val viewModel: TopUpViewModel = hiltViewModel()
    val content by viewModel.screenContent.observeAsState()
    // Starts false and turns true through onPageFinished. It is never reset, so the spinner does
    // not return if content changes later in the same composition.
    var pageReady by remember { mutableStateOf(false) }

    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        AppBar(
            title = stringResource(R.string.topup_title),
            onBack = viewModel::goBack
        )
        AnimatedVisibility(visible = content != null) {
            // The elvis fallback is needed because content is a delegated property, which Kotlin
            // cannot smart-cast to non-null even inside the visibility check.
            Html(
                text = content ?: "",
                javaScript = viewModel.javascript,
                onPageFinished = { pageReady = true }
            )
        }
        // Loading indicator shown until the page has finished loading
        AnimatedVisibility(visible = content != null && !pageReady) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator()
            }
        }
    }
}
