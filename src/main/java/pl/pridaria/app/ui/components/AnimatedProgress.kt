/*
 * Wraps Material's LinearProgressIndicator in a float animation, so each new progress value glides
 * from the previous one instead of jumping.
 */
package pl.pridaria.app.ui.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import pl.pridaria.app.theme.common.Dark500
import pl.pridaria.app.theme.common.White500

/**
 * Draws a progress bar whose value animates toward progress, treating a null progress as 0.
 */
@Composable
fun AnimatedProgress(progress: Float?) {
    // Uses the indicator's own progress animation spec. The first value is shown without
    // animating, since the animation starts at its initial target.
    val animatedProgress by animateFloatAsState(
        targetValue = progress ?: 0f,
        animationSpec = ProgressIndicatorDefaults.ProgressAnimationSpec,
        label = "",
    )
    // A 2 dp full-width line in Dark500 on White500.
    LinearProgressIndicator(
        progress = animatedProgress,
        modifier = Modifier.fillMaxWidth().height(2.dp),
        color = Dark500,
        backgroundColor = White500,
    )
}
