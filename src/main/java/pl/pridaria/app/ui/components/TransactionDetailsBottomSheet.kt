/*
 * Shows the details of one wallet transaction in a modal bottom sheet.
 * TransactionsDetailsBottomSheet only wraps TransactionDetailsView in BottomSheetModal, and the
 * same onClose goes to both the modal and the inner BottomSheetView. The view builds one
 * scrollable column with three parts: a tinted header with icon, title, amount or voucher text and
 * a status badge; a separator; and a stack of Bubble rows. Which rows appear depends on the
 * transaction type and on which optional price fields are non-null. All text comes from
 * Transaction fields or string resources, and the only state the view keeps is its scroll
 * position.
 */
package pl.pridaria.app.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pl.pridaria.api.model.UserTransactionType
import java.util.Date
import pl.pridaria.app.R
import pl.pridaria.app.feature.transactionhistory.data.Transaction
import pl.pridaria.app.feature.transactionhistory.data.getColor
import pl.pridaria.app.feature.transactionhistory.data.getIcon
import pl.pridaria.app.feature.transactionhistory.data.getTitle
import pl.pridaria.app.theme.common.Dark500
import pl.pridaria.app.theme.common.Light500
import pl.pridaria.app.theme.common.Success500
import pl.pridaria.app.theme.common.White500
import pl.pridaria.app.ui.components.bottomsheet.BottomSheetModal
import pl.pridaria.app.ui.components.bottomsheet.BottomSheetView
import pl.pridaria.app.ui.utils.PreviewColumn

/**
 * Entry point for callers; it has no layout of its own and only forwards transaction and onClose
 * into the modal content.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TransactionsDetailsBottomSheet(
    transaction: Transaction,
    onClose: () -> Unit
) {
    BottomSheetModal(
        onClose = onClose,
        content = { TransactionDetailsView(transaction,onClose) }
    )
}

/**
 * Holds the sheet content without the modal host, which lets the preview at the end of the file
 * render it directly.
 */
@Composable
internal fun TransactionDetailsView(
    transaction: Transaction,
    onClose: () -> Unit,
) {
    // The scroll modifier sits on the outer column, so the header, separator and bubbles all
    // scroll as one block.
    BottomSheetView(
        title = stringResource(id = R.string.sidemenu_wallet_transactionsDetails_title),
        onClose = onClose,
        content = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
            ) {
                // Header block centred on a Light500 background; its children stack from top to
                // bottom in the order written.
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(color = Light500)
                ) {
                    Spacer(modifier = Modifier.height(28.dp))
                    // A 40 dp white tile clipped to an 18 dp corner radius, which rounds it almost
                    // to a circle; it holds the icon for the transaction type.
                    Box(
                        contentAlignment = Alignment.Center,
                        modifier = Modifier
                            .size(40.dp)
                            .clip(RoundedCornerShape(18.dp))
                            .background(color = White500)
                    ) {
                        // The title text below names the same type as this icon.
                        Image(
                            painter = painterResource(id = transaction.type.getIcon()),
                            contentDescription = ""
                        )
                    }
                    Spacer(modifier = Modifier.height(8.dp))
                    Text(
                        text = stringResource(id = transaction.type.getTitle()),
                        color = Dark500,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        lineHeight = 24.sp
                    )
                    // Vouchers show their humanized text, centred because it can wrap, and no
                    // amount. Every other type shows its amount in bold, coloured by the colour
                    // that getColor maps from balanceImpact.
                    if (transaction.type == UserTransactionType.VOUCHER)
                        Text(
                            text = transaction.humanizedText,
                            color = Dark500,
                            fontSize = 24.sp,
                            textAlign = TextAlign.Center,
                            lineHeight = 36.sp
                        )
                    else Text(
                        text = transaction.amount,
                        color = transaction.balanceImpact.getColor(),
                        fontSize = 24.sp,
                        fontWeight = FontWeight.Bold
                    )
                    // Status badge that always shows the "done" string; nothing in the transaction
                    // changes it.
                    Column(
                        verticalArrangement = Arrangement.Center,
                        modifier = Modifier
                            .clip(RoundedCornerShape(8.dp))
                            .background(color = Success500)
                            .padding(horizontal = 8.dp, vertical = 4.dp)
                    ) {
                        Text(
                            text = stringResource(id = R.string.sidemenu_wallet_transactionsDetails_done),
                            color = White500,
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                    Spacer(modifier = Modifier.height(height = 12.dp))
                }
                // A 2 dp Light500 strip is drawn under the full-width separator image, so the
                // header background runs on into the top edge of the image.
                Box {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(2.dp)
                            .background(color = Light500)
                    )
                    Image(
                        painter = painterResource(id = R.drawable.transaction_details_separator),
                        contentDescription = null,
                        modifier = Modifier.fillMaxWidth(),
                        contentScale = ContentScale.FillWidth
                    )
                }
                Spacer(modifier = Modifier.height(height = 4.dp))
                // Vouchers have no reference-number row, which matches the voucher branch in the
                // header above.
                if (transaction.type != UserTransactionType.VOUCHER)
                    Bubble(
                        items = listOf(
                            BubbleItem(
                                R.drawable.transaction_details_id,
                                R.string.rent_referenceNumber,
                                transaction.rentalId
                            )
                        ),
                        color = White500
                    )
                // The date row appears for every transaction type.
                Bubble(
                    items = listOf(
                        BubbleItem(
                            R.drawable.transaction_details_date,
                            R.string.sidemenu_wallet_transactionsDetails_dateOf,
                            transaction.longDisplayDate
                        )
                    ),
                    color = White500
                )
                // This row and the next two each appear only when their field is non-null, and
                // each one passes that value as creditValue beside a fixed title and subtitle. A
                // transaction with all three fields null, like the one in the preview, ends with
                // the date row.
                transaction.rentalPrice?.let {
                    Bubble(
                        items = listOf(
                            BubbleItem(
                                R.drawable.transaction_details_bike,
                                R.string.wallet_transactions_details_title_rental,
                                stringResource(R.string.wallet_transactions_details_subtitle_rental),
                                creditValue = it
                            )
                        ),
                        color = White500
                    )
                }

                transaction.usedFreeMinutes?.let {
                    Bubble(
                        items = listOf(
                            BubbleItem(
                                R.drawable.transaction_details_clock,
                                R.string.wallet_transactions_details_title_free_minutes,
                                stringResource(R.string.wallet_transactions_details_subtitle_freeMinutes),
                                creditValue = it
                            )
                        ),
                        color = White500
                    )
                }
                transaction.rentalServiceCaseSum?.let {
                    Bubble(
                        items = listOf(
                            BubbleItem(
                                R.drawable.transaction_details_alert,
                                R.string.wallet_transactions_details_title_additional,
                                stringResource(R.string.wallet_transactions_details_subtitle_additional),
                                creditValue = it
                            )
                        ),
                        color = White500
                    )
                }
                // Bottom gap after the last row, so the final bubble does not sit against the
                // sheet edge.
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    )
}

/**
 * Calls the view directly inside PreviewColumn, so the preview needs no modal host.
 */
@Preview
@Composable
fun TransactionDetailsViewPreview() = PreviewColumn {
    // A blank rental transaction is enough to render the layout in the preview.
    TransactionDetailsView(transaction = Transaction(null, UserTransactionType.RENTAL, "", Date(), "", "", "", "", Transaction.BalanceImpact.ZERO, null, null, null), onClose = {})
}
