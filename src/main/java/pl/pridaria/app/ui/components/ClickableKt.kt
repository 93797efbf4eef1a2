/*
 * Wraps content in a transparent, rectangular surface whose padded box handles taps, and lets
 * callers turn tap handling off with a predicate.
 */
package pl.pridaria.app.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

/**
 * condition is called during composition, so a change only takes effect on recomposition. The
 * caller's modifier is chained after the 8 dp padding, so it acts inside the padded, clickable
 * area, not on the outer surface.
 */
@Composable
fun Clickable(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    condition: () -> Boolean = { true },
    content: @Composable () -> Unit
) = Surface(Modifier, RectangleShape, Color.Transparent) {
    // The click handler is only attached while the condition holds
    Box(
        modifier = (if (condition()) Modifier.clickable { onClick() } else Modifier)
            .padding(8.dp)
            .then(modifier)
    ) { content() }
}
