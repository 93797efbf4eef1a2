/*
 * Renders an advertisement card in Compose: a label above a rounded, white, bordered card holding
 * an optional cropped banner image, a row with an optional icon and the title, a divider, and a
 * full-width button row that hands the ad's link to the caller.
 */
package pl.pridaria.app.feature.ad

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import pl.pridaria.api.model.Ad
import pl.pridaria.app.R
import pl.pridaria.app.theme.ControlColor
import pl.pridaria.app.theme.PridariaTheme
import pl.pridaria.app.theme.common.Dark100
import pl.pridaria.app.theme.common.Dark500
import pl.pridaria.app.theme.common.White500
import pl.pridaria.app.ui.accessibility.setInvisibleToUser

/**
 * Stateless: link handling is left to onOpenLink, which receives ad.href when the bottom row is
 * tapped, and the modifier applies only to the outer column.
 */
@Composable
internal fun AdView(ad: Ad, modifier: Modifier = Modifier, onOpenLink: (String) -> Unit) {
    Column(modifier = modifier) {
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(id = R.string.advertisement_title),
            color = Dark500,
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
            lineHeight = 21.sp
        )
        Spacer(modifier = Modifier.height(8.dp))
        // The same 16 dp rounded shape is used for background and border so the fill and outline
        // corners match.
        Column(
            modifier = Modifier
                .background(White500, RoundedCornerShape(16.dp))
                .border(1.dp, Dark100, RoundedCornerShape(16.dp))
        ) {
            // The banner is drawn only when imageUrl is non-null; without it the card starts with
            // the title row.
            if (ad.imageUrl != null) {
                // Decorative only: no content description and hidden from accessibility, cropped
                // to fill a 170 dp height with rounded top corners matching the card.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(ad.imageUrl)
                        .crossfade(true)
                        .build(),
                    contentDescription = null,
                    modifier = Modifier
                        .height(170.dp)
                        .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
                        .setInvisibleToUser(),
                    contentScale = ContentScale.Crop
                )
            }
            Row(
                modifier = Modifier.padding(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon and its 16 dp spacer are both omitted when iconUrl is null, so the
                // title then starts at the row's padding edge.
                if (ad.iconUrl != null) {
                    // Fitted into a 40 dp square so the whole icon shows, possibly with empty
                    // margins, and hidden from accessibility services.
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(ad.iconUrl)
                            .crossfade(true)
                            .build(),
                        contentDescription = null,
                        modifier = Modifier
                            .size(40.dp)
                            .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
                            .setInvisibleToUser(),
                        contentScale = ContentScale.Fit
                    )
                    Spacer(modifier = Modifier.width(16.dp))
                }
                Text(
                    text = ad.textTitle,
                    color = Dark500,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                    lineHeight = 24.sp
                )
            }
            HorizontalDivider(color = Dark100)
            // The whole 50 dp strip is the tap target; clipping before clickable bounds the press
            // ripple to the clipped shape.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp)
                    .clip(RoundedCornerShape(bottomStart = 16.dp))
                    .clickable { onOpenLink(ad.href) },
                contentAlignment = Alignment.Center
            ) {
                // Drawn in ControlColor, where the title and label use Dark500.
                Text(
                    text = ad.textButton,
                    color = ControlColor,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center,
                    lineHeight = 24.sp
                )
            }
        }
    }
}

@Composable
internal fun AdViewPreview() {
    PridariaTheme {
    }
}
