/*
 * Full-screen loading overlay: it reads visibility from the LoaderViewModel and fades a
 * translucent white layer with a centred spinner in and out.
 */
package pl.pridaria.app.ui.components.loader

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.hilt.navigation.compose.hiltViewModel
import pl.pridaria.app.common.data.observeAsState
import pl.pridaria.app.theme.common.White500

@Composable
fun Loader() {
    // Getting this view model runs its init block, which registers it with LoaderHost, so jobs
    // started through LoaderHost only take effect once this composable has been composed.
    val vm = hiltViewModel<LoaderViewModel>()
    // A null value counts as hidden through the visible argument below.
    val isVisible by vm.visibility.observeAsState()

    AnimatedVisibility(
        visible = isVisible ?: false,
        enter = fadeIn(),
        exit = fadeOut(),
        content = {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(color = White500.copy(alpha = 0.8f), shape = RectangleShape)
                    // Swallows clicks so the content underneath can't be used while loading
                    .clickable(onClick = {}),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator()
            }
        }
    )
}
