/*
 * Wraps any composable content in a white, outlined, shadowed capsule that is sized to its
 * content.
 */
package pl.pridaria.app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp
import pl.pridaria.app.theme.common.Dark50
import pl.pridaria.app.theme.common.White500

@Composable
fun Pill(
    content: @Composable () -> Unit
) {
    // Compose clamps the 48 dp radius to half the shorter side, so any pill up to 96 dp tall gets
    // fully round ends.
    val shape = RoundedCornerShape(48.dp)
    // Padding is applied last, inside the background and clip. The pill therefore measures the
    // content plus 24 dp in width and 8 dp in height.
    Box(
        modifier = Modifier
            .wrapContentSize()
            .border(width = 1.dp, color = Dark50, shape)
            .shadow(elevation = 4.dp, shape = shape)
            .background(color = White500)
            .clip(shape)
            .padding(horizontal = 12.dp, vertical = 4.dp),
        contentAlignment = Alignment.Center,
    ) {
        content()
    }
}
