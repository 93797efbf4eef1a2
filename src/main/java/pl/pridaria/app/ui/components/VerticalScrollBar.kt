/*
 * Draws a vertical scrollbar track and thumb on top of the content, reading the ScrollState that a
 * scroll modifier updates while it draws.
 */
package pl.pridaria.app.ui.components

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import pl.pridaria.app.theme.common.Dark50
import pl.pridaria.app.theme.common.Dark500

/** Extension function to add scrollbar to Modifier */
@Suppress("LongParameterList")
@Composable
fun Modifier.verticalScrollbar(
    scrollState: ScrollState,
    scrollbarRadius: Float = 4f,
    visible: Boolean = true,
    backgroundColor: Color = Dark50,
    color: Color = Dark500,
    offsetEnd: Float = 0f,
    width: Dp = 12.dp
): Modifier =
    this.drawWithContent {
        // The content is drawn first, so the track and thumb paint over it.
        drawContent()

        val viewportHeight = this.size.height
        // maxValue is the scrollable overflow, so adding the viewport height gives the full
        // content height.
        val contentHeight = scrollState.maxValue.toFloat() + viewportHeight
        val scrollValue = scrollState.value.toFloat()

        // Thumb size and position scale by viewport over content. For example, with a viewport of
        // 400 and maxValue 600, the content is 1000 and the thumb is 160; at value 300 the thumb
        // offset is 120.
        val scrollbarHeight = viewportHeight / contentHeight * viewportHeight
        val scrollbarOffsetY = (scrollValue / contentHeight) * viewportHeight

        // visible only controls whether the track is drawn.
        if (visible) {
            drawRoundRect(
                color = backgroundColor,
                topLeft = Offset(size.width - width.toPx() - offsetEnd, 0F),
                size = Size(width.toPx(), size.height),
                cornerRadius = CornerRadius(scrollbarRadius, scrollbarRadius)
            )
        }
        // The thumb is drawn whatever the value of visible.
        drawRoundRect(
            color = color,
            topLeft = Offset(size.width - width.toPx() - offsetEnd, scrollbarOffsetY),
            size = Size(width.toPx(), scrollbarHeight),
            cornerRadius = CornerRadius(scrollbarRadius, scrollbarRadius)
        )
    }
