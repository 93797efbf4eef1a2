/*
 * Draws one transaction as a rounded white card with a type icon, a title, a short date and an
 * amount. The amount is coloured by its effect on the balance. Icon, title and colour come from
 * the getIcon, getTitle and getColor mappings on the transaction's type and balance impact; date
 * and amount are shown as given. The card only reacts to taps when a handler is passed.
 * SectionHeader draws a label over a white-to-transparent fade.
 */
package pl.pridaria.app.feature.transactionhistory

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
import androidx.compose.runtime.remember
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
import pl.pridaria.app.feature.transactionhistory.data.Transaction
import pl.pridaria.app.feature.transactionhistory.data.getColor
import pl.pridaria.app.feature.transactionhistory.data.getIcon
import pl.pridaria.app.feature.transactionhistory.data.getTitle
import pl.pridaria.app.theme.common.Dark100
import pl.pridaria.app.theme.common.Dark500
import pl.pridaria.app.theme.common.Light500
import pl.pridaria.app.theme.common.White500
import pl.pridaria.app.ui.accessibility.setInvisibleToUser

@Composable
fun TransactionItem(
    transaction: Transaction,
    lambda: (() -> Unit)? = null,
) {
    // Modifier order matters here. Clipping before clickable keeps the touch ripple inside the 32
    // dp corners, and background comes after the clip so it shares that shape. The padding comes
    // last, so it insets only the content and not the border. The click wrapper is remembered per
    // handler, so recomposing with the same handler keeps the same lambda.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(32.dp))
            .then(
                // Only clickable when a click handler was given
                lambda?.let { onClick ->
                    Modifier.clickable(onClick = remember(onClick) { { onClick() } })
                } ?: Modifier
            )
            .background(White500)
            .border(BorderStroke(1.dp, Dark100), RoundedCornerShape(32.dp))
            .padding(16.dp),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .clip(RoundedCornerShape(18.dp))
                    .background(Light500),
                contentAlignment = Alignment.Center,
            ) {
                // Icon and title both come from transaction.type, so the image gets an empty
                // content description and setInvisibleToUser rather than repeating the title.
                Image(
                    painter = painterResource(transaction.type.getIcon()),
                    contentDescription = "",
                    modifier = Modifier.setInvisibleToUser(),
                )
            }
            Spacer(modifier = Modifier.width(16.dp))
            // The weight makes this column take whatever width the icon and the amount leave. A
            // long title then wraps instead of pushing the amount off the card.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = stringResource(transaction.type.getTitle()),
                    color = Dark500,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                    lineHeight = 24.sp,
                )
                Text(
                    text = transaction.shortDisplayDate,
                    color = Dark500,
                    fontSize = 14.sp,
                    lineHeight = 21.sp,
                )
            }
            // The amount string is used exactly as the transaction holds it; only its colour is
            // chosen here, from balanceImpact.
            Text(
                text = transaction.amount,
                color = transaction.balanceImpact.getColor(),
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                lineHeight = 24.sp,
            )
        }
    }
}

@Composable
fun SectionHeader(
    text: String,
) {
    // The gradient's endY is in pixels, hence toPx on the 40. Beyond endY the last colour,
    // transparent, fills the rest of the 45 dp box, so the fade finishes before the bottom edge.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(45.dp)
            .background(
                Brush.verticalGradient(
                    colors = listOf(White500, Color.Transparent),
                    endY = 40.toPx,
                )
            ),
        contentAlignment = Alignment.CenterStart,
    ) {
        Text(
            text = text,
            color = Dark500,
            fontSize = 14.sp,
        )
    }
}
