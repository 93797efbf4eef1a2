/*
 * Draws a full-width, 1dp horizontal divider line in a fixed translucent colour.
 */
package pl.pridaria.app.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun Separator(modifier: Modifier = Modifier) {
    // The caller's modifier is chained after fillMaxWidth, so callers can add padding or spacing
    // while the box still starts at full width.
    Box(modifier = Modifier.fillMaxWidth().then(modifier), contentAlignment = Alignment.TopStart) {
        Divider(
            thickness = 1.dp,
            color = Color(0x14000000)
        )
    }
}
