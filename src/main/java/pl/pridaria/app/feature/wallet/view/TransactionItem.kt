/*
 * Draws the wallet's list rows: a header band for a group of transactions and a rounded card for
 * one transaction. The card takes its icon, title and amount colour from the transaction's type
 * and balanceImpact through getIcon, getTitle and getColor. Its date and amount are shown exactly
 * as the Transaction already holds them. Clicking works only if the caller passes a handler.
 */
package pl.pridaria.app.feature.wallet.view

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import pl.pridaria.app.common.utils.toPx
import pl.pridaria.app.feature.wallet.data.Transaction
import pl.pridaria.app.feature.wallet.data.getColor
import pl.pridaria.app.feature.wallet.data.getIcon
import pl.pridaria.app.feature.wallet.data.getTitle
import pl.pridaria.app.theme.common.Dark100
import pl.pridaria.app.theme.common.Dark500
import pl.pridaria.app.theme.common.Light500
import pl.pridaria.app.theme.common.White500

/**
 * Full-width 45dp band whose background fades from White500 at the top to transparent, so content
 * scrolling underneath shows through its lower part.
 */
@Composable
fun SectionHeader(text: String) {
    // Brush endY is given in pixels, so the 40 goes through toPx before the gradient is built. The
    // text is aligned to the start edge and centred vertically within the 45dp band.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(45.dp)
            .background(
                Brush.verticalGradient(
                    colors = listOf(White500, Color.Transparent),
                    endY = 40.toPx
                )
            ),
        contentAlignment = Alignment.CenterStart
    ) {
        Text(
            text = text,
            fontSize = 14.sp,
            color = Dark500
        )
    }
}

/**
 * Shows one transaction as a rounded card, with the type icon on the left, the title and short
 * date in the middle and the amount on the right. If onClick is null, the card does not react to
 * touch.
 */
@Composable
fun TransactionItem(
    transaction: Transaction,
    onClick: (() -> Unit)? = null
) {
    // The clickable modifier is added only when a handler exists. Without one the card gets no
    // ripple and no click semantics.
    val clickModifier = if (onClick != null) {
        Modifier.clickable { onClick() }
    } else {
        Modifier
    }

    // The order matters. clip comes before clickable so the ripple stays inside the 32dp rounded
    // corners. background and border use the same shape. padding comes last, so the content sits
    // 16dp inside the border rather than the border being inset.
    val modifier = Modifier
        .fillMaxWidth()
        .clip(RoundedCornerShape(32.dp))
        .then(clickModifier)
        .background(White500)
        .border(BorderStroke(1.dp, Dark100), RoundedCornerShape(32.dp))
        .padding(16.dp)

    Box(
        modifier = modifier
    ) {
        Row(
            modifier = Modifier.fillMaxWidth()
        ) {
            // The icon sits on a 40dp Light500 tile clipped to 18dp corners, which makes it close
            // to a circle.
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .clip(RoundedCornerShape(18.dp))
                    .background(Light500),
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painter = painterResource(id = getIcon(transaction.type)),
                    contentDescription = ""
                )
            }

            Spacer(modifier = Modifier.width(16.dp))

            // weight(1f) gives this column all width left after the icon, spacer and amount. This
            // pushes the amount to the right edge, and long titles wrap here instead of
            // overlapping it.
            Column(
                modifier = Modifier.weight(1f)
            ) {
                Text(
                    text = stringResource(getTitle(transaction.type)),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                    color = Dark500,
                    lineHeight = 24.sp
                )
                Text(
                    text = transaction.shortDisplayDate,
                    fontSize = 14.sp,
                    color = Dark500,
                    lineHeight = 21.sp
                )
            }

            // Only the colour depends on balanceImpact. The amount string itself is displayed
            // unchanged.
            Text(
                text = transaction.amount,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                color = getColor(transaction.balanceImpact),
                lineHeight = 24.sp
            )
        }
    }
}
