package pl.pridaria.app.ui.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Content shown inside AnimatedVisibility while the web page is loading
@Suppress("kotlin:S117")
@Composable
internal fun AnimatedVisibilityScope.NbProgressIndicator() {
    // Needs an AnimatedVisibilityScope receiver, so it can only be called inside an
    // AnimatedVisibility block (WebScreenContent's loading indicator).
    LinearProgressIndicator(
        modifier = Modifier.fillMaxWidth(),
    )
}
