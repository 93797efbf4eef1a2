/*
 * Draws one clickable rental summary card. The card is a rounded, bordered column with a static
 * map of the start and finish places on top. Below the map are three info rows: start place with
 * price, finish place, and start time with duration. The private InfoItem builds each row, and its
 * type sets the font size, weight and line height.
 */
package pl.pridaria.app.feature.summary

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pl.pridaria.app.R
import pl.pridaria.app.common.utils.toPx
import pl.pridaria.app.feature.summary.data.RentalDetails
import pl.pridaria.app.summary.view.StaticMap
import pl.pridaria.app.theme.common.Dark100
import pl.pridaria.app.theme.common.Dark500

/**
 * Draws one 24dp-high row: an icon, a 5dp gap, the main text, then an optional second icon and
 * text set 8dp further along.
 */
@Composable
private fun InfoItem(
    type: InfoItemType = InfoItemType.Bold, @DrawableRes primaryIconRes: Int, text: String,
    @DrawableRes secondaryIconRes: Int? = null,
    secondaryText: String? = null
) {
    // Sealed objects are singletons, so this equality matches Bold exactly and anything else is
    // styled as normal.
    val bold = type == InfoItemType.Bold
    // Bold gives 16sp text on 24sp lines, while normal gives 14sp text on 21sp lines.
    val fontSize = if (bold) 16.sp else 14.sp
    Row(
        Modifier
            .fillMaxWidth()
            .height(24.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(painterResource(primaryIconRes), null)
        Spacer(Modifier.width(5.dp))
        // The 1f weight lets the main text take only the width left after the fixed parts, so a
        // long place name ends in an ellipsis on one line.
        Text(
            text,
            Modifier.weight(1f),
            color = Dark500,
            fontSize = fontSize,
            fontWeight = if (bold) FontWeight.Bold else FontWeight.Normal,
            lineHeight = if (bold) 24.sp else 21.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // The second part appears only when both the icon and the text are given; if either is
        // null, nothing extra is drawn.
        if (secondaryIconRes != null && secondaryText != null) {
            Spacer(Modifier.width(8.dp))
            Image(painterResource(secondaryIconRes), null)
            Spacer(Modifier.width(5.dp))
            // This text has no weight or maxLines, so it keeps its natural width and the main text
            // shrinks instead.
            Text(
                secondaryText,
                color = Dark500,
                fontSize = fontSize,
                fontWeight = if (bold) FontWeight.Bold else FontWeight.Normal,
                lineHeight = if (bold) 24.sp else 21.sp
            )
        }
    }
}

@Composable
fun RentSummaryItem(details: RentalDetails, onClick: () -> Unit) {
    val shape = RoundedCornerShape(32.dp)
    val border = BorderStroke(1.dp, Dark100)
    // Clipping comes before border and clickable, so the map corners and the press feedback follow
    // the 32dp rounded shape.
    Column(
        Modifier
            .fillMaxWidth()
            .clip(shape)
            .border(border, shape)
            .clickable { onClick() }
    ) {
        StaticMap(
            Modifier.fillMaxWidth(),
            details.startPlace,
            details.finishPlace,
            40.toPx.toInt()
        )
        Column(Modifier.padding(horizontal = 16.dp)) {
            Spacer(Modifier.height(16.dp))
            // Uses the default Bold style and puts the price beside the start place.
            InfoItem(
                primaryIconRes = R.drawable.history_icon_start_place,
                text = details.startPlace.name,
                secondaryIconRes = R.drawable.history_icon_fee,
                secondaryText = details.price
            )
            Spacer(Modifier.height(4.dp))
            InfoItem(
                primaryIconRes = R.drawable.history_icon_finish_place,
                text = details.finishPlace.name
            )
            Spacer(Modifier.height(4.dp))
            InfoItem(
                type = InfoItemType.Normal,
                primaryIconRes = R.drawable.history_icon_date,
                text = "${details.startTime} • ${details.duration}"
            )
        }
        // Sits outside the padded inner column, leaving 16dp below the last row across the full
        // card width.
        Spacer(Modifier.height(16.dp))
    }
}
