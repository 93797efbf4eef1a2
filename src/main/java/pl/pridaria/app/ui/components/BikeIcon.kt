/*
 * Draws a 44dp white tile with rounded corners and a shadow. A remote image from iconUrl sits
 * centred inside it, framed by a white border.
 */
package pl.pridaria.app.ui.components

import coil.compose.AsyncImage
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp
import pl.pridaria.app.theme.common.White500

@Composable
internal fun BikeIcon(iconUrl: String) {
    // Corners are 18 percent of the size, about 8dp on 44dp. The shadow, background and border all
    // share this shape so their outlines match.
    val shape = RoundedCornerShape(18)
    Box(
        modifier = Modifier
            .size(44.dp)
            .shadow(8.dp, shape)
            .background(color = White500, shape = shape)
    ) {
        // Remote bike icon image
        AsyncImage(
            model = iconUrl,
            modifier = Modifier
                .size(41.dp)
                .align(Alignment.Center),
            contentDescription = null,
        )
        // Declared after the image so it draws on top. The 2dp border covers about 0.5dp of the
        // 41dp image's 1.5dp-inset edge.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .border(2.dp, White500, shape)
        )
    }
}
