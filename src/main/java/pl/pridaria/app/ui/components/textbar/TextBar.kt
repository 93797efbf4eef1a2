package pl.pridaria.app.ui.components.textbar

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import pl.pridaria.app.theme.common.White500

@Composable
fun TextBar() {
    val viewModel = hiltViewModel<TextBarViewModel>()
    val textBars = viewModel.textBars()

    // Starts hidden; the bar slides in only once a message arrives.
    val isVisible = remember { MutableTransitionState(false) }
    var text: String = ""
    var type: Type? = null

    LaunchedEffect(textBars) {
        // A newer message cancels the pending hide of the previous one
        textBars
            .collectLatest { data ->
                text = data.text
                type = data.type
                isVisible.targetState = true
                // Keeps the bar up for the message's duration, e.g. 2000 ms for Brief, before
                // sliding it out.
                delay(data.duration.timeMilis)
                isVisible.targetState = false
            }
    }

    // An offset of minus the full height makes the bar enter and leave above the top edge.
    AnimatedVisibility(
        visibleState = isVisible,
        enter = slideInVertically { -it },
        exit = slideOutVertically { -it },
    ) {

        // Before the first message, type is null, so no background is drawn.
        val bgModifier = type?.let { Modifier.background(it.backgroundColor) } ?: Modifier

        // The background sits outside statusBarsPadding, so the colour also fills behind the
        // status bar.
        Column(
            modifier = bgModifier,
        ) {

            // Text
            Box(
                modifier = Modifier
                    .statusBarsPadding()
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = 48.dp)
                    .padding(horizontal = 16.dp),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = text,
                    color = White500,
                    fontSize = 16.sp,
                    lineHeight = 24.sp,
                    fontWeight = FontWeight.Medium,
                )
            }
        }
    }
}
