/*
 * Builds the full-screen detail view for one Transaction. The view has a header with a close
 * button that calls onClose, then a summary block with the type's icon, title, amount or voucher
 * text and a status badge. Below that come a receipt-edge image and a column of Bubble rows for
 * individual fields. Nothing here holds state, and every value comes from the transaction or from
 * the getIcon, getTitle and getColor helpers. Two branches depend on whether the type is VOUCHER,
 * and three fields add a row only when they are non-null.
 */
package pl.pridaria.app.feature.wallet.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pl.pridaria.api.model.UserTransactionType
import pl.pridaria.app.R
import pl.pridaria.app.feature.wallet.data.Transaction
import pl.pridaria.app.feature.wallet.data.getColor
import pl.pridaria.app.feature.wallet.data.getIcon
import pl.pridaria.app.feature.wallet.data.getTitle
import pl.pridaria.app.theme.common.Dark500
import pl.pridaria.app.theme.common.Light500
import pl.pridaria.app.theme.common.Success500
import pl.pridaria.app.theme.common.White500
import pl.pridaria.app.ui.components.Bubble
import pl.pridaria.app.ui.components.BubbleItem
import pl.pridaria.app.ui.components.Separator

@Composable
fun TransactionDetailsView(
    transaction: Transaction,
    onClose: () -> Unit
) {
    // The whole column scrolls, since the optional rows below can push the content past the screen
    // height.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    ) {
        // Children of this Box are stacked rather than laid out in a row. The close button sits at
        // CenterStart while the title spans the full width and centres its text across it. The
        // title therefore stays centred on the screen whatever the button's width.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(Light500)
                .height(48.dp),
            contentAlignment = Alignment.CenterStart
        ) {
            IconButton(
                onClick = onClose,
                modifier = Modifier.padding(start = 4.dp)
            ) {
                Icon(
                    imageVector = Icons.Default.Close,
                    contentDescription = null
                )
            }
            Text(
                text = stringResource(R.string.transaction_details),
                modifier = Modifier.fillMaxWidth(),
                color = Dark500,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center
            )
            // Aligned to the bottom of the Box, the separator runs beneath the header row.
            Separator(Modifier.align(Alignment.BottomCenter))
        }

        // The summary block uses the same Light500 background as the header, so the two read as
        // one panel down to the receipt edge.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Light500),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(28.dp))

            // The 40 dp tile has an 18 dp corner radius, so its corners come close to a circle; a
            // full circle would need 20 dp.
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .clip(RoundedCornerShape(18.dp))
                    .background(White500),
                contentAlignment = Alignment.Center
            ) {
                // getIcon maps the transaction type to a drawable resource id, and getTitle below
                // maps the type to a string resource id.
                Image(
                    painter = painterResource(id = getIcon(transaction.type)),
                    contentDescription = "",
                )
            }

            Spacer(modifier = Modifier.height(8.dp))

            Text(
                text = stringResource(getTitle(transaction.type)),
                color = Dark500,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                lineHeight = 24.sp
            )

            // Vouchers show the humanized text in place of an amount, unbolded and centred. Every
            // other type shows the amount, tinted by the colour that balanceImpact gives.
            when (transaction.type) {
                UserTransactionType.VOUCHER -> {
                    Text(
                        text = transaction.humanizedText,
                        color = Dark500,
                        fontSize = 24.sp,
                        textAlign = TextAlign.Center,
                        lineHeight = 36.sp
                    )
                }

                else -> {
                    Text(
                        text = transaction.amount,
                        color = transaction.balanceImpact.getColor(),
                        fontSize = 24.sp,
                        fontWeight = FontWeight.SemiBold,
                    )
                }
            }

            // The badge always shows the success label; no field of the transaction is read here.
            Column(
                modifier = Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .background(Success500)
                    .padding(horizontal = 8.dp, vertical = 4.dp),
                verticalArrangement = Arrangement.Center
            ) {
                Text(
                    text = stringResource(R.string.transaction_details_status_success),
                    color = White500,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }
            Spacer(modifier = Modifier.height(12.dp))
        }

        // The 2 dp Light500 strip is drawn first and the receipt image over it, so the summary's
        // background carries on beneath the top of the image. FillBounds stretches the image to
        // the full width without keeping its aspect ratio.
        Box {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(2.dp)
                    .background(Light500)
            )

            Image(
                painterResource(id = R.drawable.ic_long_receipt),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillBounds
            )
        }

        Spacer(modifier = Modifier.height(4.dp))

        // The rental id row is left out for vouchers, the same case that replaces the amount
        // above.
        if (transaction.type != UserTransactionType.VOUCHER) {
            Bubble(
                listOf(
                    BubbleItem(
                        R.drawable.ic_rental_transaction,
                        R.string.rental_id,
                        transaction.rentalId
                    )
                ),
                White500
            )
        }
        // The date and time row is shown for every transaction type.
        Bubble(
            listOf(
                BubbleItem(
                    R.drawable.ic_date_time,
                    R.string.date_time,
                    transaction.longDisplayDate
                )
            ),
            White500
        )

        // This row and the next two appear only when their field is non-null. The field is passed
        // as value, and the third argument is a fixed label string.
        transaction.rentalPrice?.let {
            Bubble(
                listOf(
                    BubbleItem(
                        R.drawable.ic_renting_price,
                        R.string.rental_price,
                        stringResource(R.string.top_up_title),
                        value = it
                    )
                ),
                White500
            )
        }

        // The free-minutes row is added only when the transaction carries usedFreeMinutes.
        transaction.usedFreeMinutes?.let {
            Bubble(
                listOf(
                    BubbleItem(
                        R.drawable.ic_free_minutes,
                        R.string.used_free_minutes,
                        stringResource(R.string.used),
                        value = it
                    )
                ),
                White500
            )
        }

        // The service fee total row is shown only when rentalServiceCaseSum is present.
        transaction.rentalServiceCaseSum?.let {
            Bubble(
                listOf(
                    BubbleItem(
                        R.drawable.ic_service_sum,
                        R.string.service_fee_sum,
                        stringResource(R.string.service_fee_sum_label),
                        value = it
                    )
                ),
                White500
            )
        }

        // Bottom padding keeps the last row from sitting flush against the end of the scroll area.
        Spacer(modifier = Modifier.height(16.dp))
    }
}
