/*
 * Renders a rounded card that lists items, each as an icon tile beside a label and optional value
 * lines. Bubble walks the list once. For each entry it builds a row whose text column shows the
 * label, then a single value line with an optional credit amount, then any number of title and
 * text pairs. Only the card colour can be changed, and it defaults to Light500; the tile and text
 * colours are fixed. What is drawn depends only on the items passed in.
 */
package pl.pridaria.app.ui.components

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pl.pridaria.app.theme.common.Dark500
import pl.pridaria.app.theme.common.Danger500
import pl.pridaria.app.theme.common.Light500
import pl.pridaria.app.theme.common.White500
import pl.pridaria.app.ui.accessibility.setInvisibleToUser

/**
 * An empty items list still draws the padded, coloured card, just with no rows inside.
 */
@Composable
fun Bubble(
    items: List<BubbleItem>,
    color: Color = Light500,
) {
    // Clip comes before background so the fill takes the 32dp rounded shape, and padding comes
    // after background so the content is inset inside the coloured area rather than outside it.
    Box(
        modifier = Modifier
            .fillMaxWidth(1f)
            .clip(RoundedCornerShape(32.dp))
            .background(color)
            .padding(16.dp),
    ) {
        // spacedBy puts 16dp only between items, never before the first or after the last.
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            items.forEach {
                Row(
                    modifier = Modifier
                        .fillMaxWidth(1f),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // The fixed 40dp white tile keeps every label starting at the same horizontal
                    // offset, whatever the size of the icon inside it.
                    Box(
                        modifier = Modifier
                            .size(40.dp)
                            .clip(RoundedCornerShape(18.dp))
                            .background(White500),
                        contentAlignment = Alignment.Center,
                    ) {
                        // With a null contentDescription and the image hidden from accessibility,
                        // screen readers get only the texts of the row.
                        Image(
                            painter = painterResource(it.icon),
                            contentDescription = null,
                            modifier = Modifier.setInvisibleToUser(),
                        )
                    }

                    Spacer(modifier = Modifier.width(16.dp))

                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // The label is the one text drawn for every item; everything below it is
                        // optional.
                        Text(
                            text = stringResourceSafe(it.label),
                            fontSize = 14.sp,
                            lineHeight = 21.sp,
                            color = Dark500,
                        )

                        // value and values are checked separately, so an item can show the single
                        // line and then the pairs, only one of them, or neither.
                        if (it.value != null) {
                            Row(
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top,
                            ) {
                                // weight(1f) gives the value all width left over in the row, which
                                // pushes a credit amount to the right edge; with no credit the
                                // value fills the row.
                                Text(
                                    text = it.value,
                                    fontSize = 16.sp,
                                    lineHeight = 24.sp,
                                    fontWeight = FontWeight.Medium,
                                    color = Dark500,
                                    modifier = Modifier
                                        .weight(1f),
                                )
                                // The credit amount is shown in Danger500 only inside the value
                                // row, so a creditValue on an item whose value is null is never
                                // drawn.
                                if (it.creditValue != null) {
                                    Text(
                                        text = it.creditValue,
                                        fontSize = 16.sp,
                                        lineHeight = 24.sp,
                                        fontWeight = FontWeight.Medium,
                                        color = Danger500,
                                    )
                                }
                            }
                        }

                        if (it.values != null) {
                            // Inside this loop it refers to each entry of values, shadowing the
                            // outer item.
                            it.values.forEach {
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth(1f),
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.Top,
                                ) {
                                    // Title and text both weigh 1f, so they split the row evenly:
                                    // in a 240dp wide row each gets 120dp, and a long title wraps
                                    // within its half.
                                    Text(
                                        text = it.title,
                                        fontSize = 16.sp,
                                        lineHeight = 24.sp,
                                        fontWeight = FontWeight.Medium,
                                        color = Dark500,
                                        modifier = Modifier
                                            .weight(1f),
                                    )
                                    // End alignment lines these texts up along the right edge of
                                    // the row.
                                    Text(
                                        text = it.text,
                                        fontSize = 16.sp,
                                        lineHeight = 24.sp,
                                        fontWeight = FontWeight.Medium,
                                        textAlign = TextAlign.End,
                                        color = Dark500,
                                        modifier = Modifier
                                            .weight(1f),
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
