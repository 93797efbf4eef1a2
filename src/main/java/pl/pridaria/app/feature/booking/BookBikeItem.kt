/*
 * Renders one bookable bike type as a card with its images, name, total price and a
 * minus/count/plus stepper. ReserveBikeItem adds outer padding and a rounded border, then hands
 * every value to ReserveBikeItemInternal, which draws the content. Count is hoisted state: the
 * stepper never changes it, it only calls onNumberChanged with the proposed new value. The caller
 * has to store that value and pass it back as count, or the card keeps showing the old number and
 * price. The caller also decides the limits through canIncrement and canDecrement.
 */
package pl.pridaria.app.feature.booking

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import java.math.BigDecimal
import pl.pridaria.app.R
import pl.pridaria.app.common.utils.AmountFormatter
import pl.pridaria.app.common.utils.nameResId
import pl.pridaria.app.domain.map.BikeTypesAggregated
import pl.pridaria.app.theme.PridariaTheme
import pl.pridaria.app.theme.common.Dark100
import pl.pridaria.app.theme.common.Dark50
import pl.pridaria.app.theme.common.Dark500
import pl.pridaria.app.ui.accessibility.setInvisibleToUser

/**
 * Outer card: 16dp horizontal and 8dp vertical spacing around a 1dp Dark50 border with 16dp
 * rounded corners and 16dp inner padding. canDecrement comes last here so that it can default to
 * true.
 */
@Composable
fun ReserveBikeItem(
    bookingPrice: BigDecimal,
    bikeTypeAggregated: BikeTypesAggregated,
    count: Int,
    canIncrement: Boolean,
    onNumberChanged: (Int) -> Unit,
    canDecrement: Boolean = true
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(vertical = 8.dp)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .border(
                    width = 1.dp,
                    color = Dark50,
                    shape = RoundedCornerShape(16.dp)
                )
                .padding(16.dp)
        ) {
            // The arguments are positional, and the internal signature puts canDecrement before
            // onNumberChanged, unlike this function. Reordering either parameter list without
            // updating this call would mismatch the booleans or fail to compile.
            ReserveBikeItemInternal(
                bookingPrice,
                bikeTypeAggregated,
                count,
                canIncrement,
                canDecrement,
                onNumberChanged
            )
        }
    }
}

/**
 * Emits a Row, a Spacer and a Row with no container of its own, so the caller's Column is what
 * stacks them vertically. The default no-op onNumberChanged makes the stepper display-only when no
 * callback is given.
 */
@Composable
fun ReserveBikeItemInternal(
    bookingPrice: BigDecimal,
    bikeTypeAggregated: BikeTypesAggregated,
    count: Int,
    canIncrement: Boolean,
    canDecrement: Boolean = true,
    onNumberChanged: (Int) -> Unit = {}
) {
    // Read once and reused by both ImageRequest builders below.
    val context = LocalContext.current

    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The small image is decorative: it has no contentDescription and uses setInvisibleToUser,
        // so the name text carries the meaning.
        AsyncImage(
            model = ImageRequest.Builder(context)
                .data(bikeTypeAggregated.imgUrlRegularBg)
                .build(),
            contentDescription = null,
            modifier = Modifier
                .size(40.dp)
                .setInvisibleToUser(),
        )

        Spacer(modifier = Modifier.width(16.dp))

        // weight(1f) gives the name all leftover width, which pushes the price label and amount to
        // the end of the row.
        Text(
            text = stringResource(
                id = bikeTypeAggregated.name.nameResId
            ),
            modifier = Modifier.weight(1f),
            color = Dark500,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 24.sp
        )

        Text(
            text = stringResource(id = R.string.reservationDetails_price) + ":",
            color = Dark500,
            fontSize = 16.sp,
            lineHeight = 24.sp
        )

        Spacer(modifier = Modifier.width(4.dp))

        // Shows the total for the selected quantity rather than the unit price. For example, a
        // bookingPrice of 2.50 with count 3 gives 7.50 before formatting, and a count of 0 gives
        // zero.
        Text(
            text = AmountFormatter.format(
                bookingPrice.multiply(
                    BigDecimal.valueOf(count.toLong())
                )
            ),
            color = Dark500,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 24.sp
        )
    }

    Spacer(modifier = Modifier.height(8.dp))

    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.Bottom
    ) {
        // The profile image appears only when imgUrlProfile is non-null. Without it, the stepper
        // row is the only child and still aligns to the end.
        bikeTypeAggregated.imgUrlProfile?.let { imgUrl ->
            AsyncImage(
                model = ImageRequest.Builder(context)
                    .data(imgUrl)
                    .build(),
                contentDescription = null,
                modifier = Modifier
                    .height(70.dp)
                    .setInvisibleToUser(),
            )
        }

        // Arrangement.End together with fillMaxWidth places the stepper against the right edge,
        // after any profile image.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {
            // Quantity stepper: minus, current count, plus
            Row(
                modifier = Modifier
                    .border(
                        width = 1.dp,
                        color = Dark100,
                        shape = RoundedCornerShape(16.dp)
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The clip comes before clickable so the press ripple follows the rounded left
                // corners. The padding comes after it, so the whole 40dp square stays tappable
                // while the icon is inset.
                Icon(
                    rememberVectorPainter(ImageVector.vectorResource(R.drawable.ic_minus)),
                    contentDescription = null,
                    modifier = Modifier
                        .size(40.dp)
                        .clip(RoundedCornerShape(topStart = 16.dp, bottomStart = 16.dp))
                        .clickable {
                            // Requiring count > 0 as well as canDecrement keeps this button from
                            // ever proposing a negative count. The tint below applies the same
                            // condition, so the icon greys out exactly when a tap does nothing.
                            if (canDecrement && count > 0) onNumberChanged(count - 1)
                        }
                        .padding(horizontal = 13.dp)
                        .setInvisibleToUser(),
                    tint = if (canDecrement && count != 0) Dark500 else Dark50
                )

                Divider(
                    modifier = Modifier
                        .height(40.dp)
                        .width(1.dp),
                    color = Dark100
                )

                // A fixed 47dp by 40dp box keeps the stepper's width steady as the number of
                // digits changes.
                Box(
                    modifier = Modifier.size(width = 47.dp, height = 40.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // A zero count is shown in the lighter Dark50 to mark an unselected type.
                    Text(
                        text = count.toString(),
                        color = if (count == 0) Dark50 else Dark500,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center
                    )
                }

                Divider(
                    modifier = Modifier
                        .height(40.dp)
                        .width(1.dp),
                    color = Dark100
                )

                Icon(
                    rememberVectorPainter(ImageVector.vectorResource(R.drawable.ic_plus)),
                    contentDescription = null,
                    modifier = Modifier
                        .size(40.dp)
                        .clip(RoundedCornerShape(topEnd = 16.dp, bottomEnd = 16.dp))
                        .clickable {
                            // Only canIncrement guards this button; there is no upper bound on
                            // count here. The caller must set canIncrement to false when the limit
                            // is reached.
                            if (canIncrement) onNumberChanged(count + 1)
                        }
                        .padding(horizontal = 13.dp)
                        .setInvisibleToUser(),
                    tint = if (canIncrement) Dark500 else Dark50
                )
            }
        }
    }
}


@Preview
@Composable
fun ReserveBikeItemInternalPreview() {
    PridariaTheme {

    }
}

@Preview
@Composable
fun ReserveBikeItemPreview() {
    PridariaTheme {

    }
}
