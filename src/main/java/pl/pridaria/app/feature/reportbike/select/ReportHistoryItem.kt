/*
 * Draws one tappable history entry as an outlined, pill-shaped button. On the left is a 40 dp
 * image loaded from imgUrlRegularBg, then the bike number, and the info text is pushed to the
 * right edge. Tapping anywhere on the button calls onClick. The function keeps no state of its own
 * and shows whatever values the caller passes in.
 */
package pl.pridaria.app.feature.reportbike.select

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import pl.pridaria.app.theme.common.Dark100
import pl.pridaria.app.theme.common.Dark500

@Composable
fun ReportHistoryItem(
    imgUrlRegularBg: String,
    bikeNumber: String,
    info: String,
    onClick: () -> Unit,
) {
    // Padding is on the top and sides only, so stacked items get 16 dp gaps between them and none
    // below the last one. Null elevation removes the button's default shadow.
    OutlinedButton(
        onClick = onClick,
        modifier = Modifier
            .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 0.dp)
            .fillMaxWidth()
            .height(72.dp),
        shape = RoundedCornerShape(32.dp),
        elevation = null,
        border = BorderStroke(1.dp, Dark100),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(), // This Row needs to fill the button's width
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Coil loads the image asynchronously with the current Context. The null
            // contentDescription marks it as decorative, so accessibility services skip it.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(imgUrlRegularBg)
                    .build(),
                contentDescription = null,
                modifier = Modifier.size(40.dp),
            )
            Text(
                text = bikeNumber,
                modifier = Modifier.padding(start = 16.dp),
                color = Dark500,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                letterSpacing = 0.sp,
            )
            // This is the only weighted child, so it takes all the width left after the image and
            // bike number and pushes the info text to the row's far end.
            Spacer(
                modifier = Modifier.weight(1f),
            )
            // TextAlign.End keeps the lines right-aligned if info wraps.
            Text(
                text = info,
                color = Dark500,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                letterSpacing = 0.sp,
                textAlign = TextAlign.End,
            )
        }
    }
}
