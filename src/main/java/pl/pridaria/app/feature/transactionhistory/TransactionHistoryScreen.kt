/*
 * Renders the wallet transaction history as a list grouped by period, using a Hilt view model.
 * TransactionHistoryScreen reads two streams from the view model: the view state, which holds the
 * selected transaction, and the transaction list, which it passes to a stateless content
 * composable. Every user action, whether going back, tapping a row or closing the details sheet,
 * is sent back up as a TransactionHistoryUiIntent through onUiAction.
 */
package pl.pridaria.app.feature.transactionhistory

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel

import pl.pridaria.app.R
import pl.pridaria.app.common.data.observeAsState
import pl.pridaria.app.feature.transactionhistory.data.Transaction
import pl.pridaria.app.theme.common.Dark500
import pl.pridaria.app.theme.common.White500
import pl.pridaria.app.ui.accessibility.setInvisibleToUser
import pl.pridaria.app.ui.components.AppBar
import pl.pridaria.app.ui.components.TransactionsDetailsBottomSheet

@Composable
fun TransactionHistoryScreen() {

    // hiltViewModel ties the instance to the current ViewModelStoreOwner, so it survives
    // recomposition.
    val viewModel = hiltViewModel<TransactionHistoryViewModel>()

    val viewState by viewModel.viewState.collectAsState()
    // A null value means no list has arrived yet, and the content then shows only the app bar.
    val transactions = viewModel.transactions.observeAsState().value

    // The details sheet is shown only while the view state holds a selected transaction. Closing
    // it sends OnCloseTransactionDetails to the view model rather than hiding the sheet locally,
    // so its visibility stays driven by viewState.
    viewState.selectedTransaction?.let { transaction ->
        TransactionsDetailsBottomSheet(transaction) {
            viewModel.onUiAction(TransactionHistoryUiIntent.OnCloseTransactionDetails)
        }
    }

    TransactionHistoryScreenContent(transactions, viewModel::onUiAction)
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun TransactionHistoryScreenContent(
    transactions: List<Transaction>?,
    onUiAction: (TransactionHistoryUiIntent) -> Unit,
) {

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(White500, RectangleShape),
    ) {
        AppBar(
            stringResource(id = R.string.sidemenu_wallet_header),
            onBack = { onUiAction(TransactionHistoryUiIntent.GoBack) },
        )

        // A null list renders nothing below the bar, while an empty list shows the empty-state
        // view.
        transactions?.let { list ->
            if (list.isEmpty()) {
                NoItems()
            } else {
                LazyColumn(
                    contentPadding = PaddingValues(16.dp)
                ) {
                    // Transactions are grouped by period: each new period gets a sticky header
                    var previousHeader = ""
                    // A single pass emits a header whenever historyPeriod differs from the
                    // previous transaction's. Transactions of one period must therefore be next to
                    // each other, because sticky header keys must be unique within the LazyColumn.
                    // For periods A, A, B the items are: header A, spacer and divider, row,
                    // divider, row, footer, header B, spacer and divider, row, footer.
                    list.forEach { transaction ->
                        if (previousHeader != transaction.historyPeriod) {
                            // Closes the previous group with a footer. This is skipped before the
                            // first header because no group is open yet.
                            if (previousHeader != "") {
                                item { LastListItem() }
                            }
                            stickyHeader(key = transaction.historyPeriod) {
                                SectionHeader(text = transaction.historyPeriod)
                            }
                            item {
                                Spacer(modifier = Modifier.height(16.dp))
                                Divider(color = White500)
                            }
                            previousHeader = transaction.historyPeriod
                        } else {
                            // Within a group, a divider separates each later row from the one
                            // before it; the first row follows the divider emitted with the
                            // header.
                            item { Divider(color = White500) }
                        }
                        item {
                            TransactionItem(
                                transaction = transaction,
                            ) { onUiAction(TransactionHistoryUiIntent.OnTransactionSelected(transaction)) }
                        }
                    }
                    // Closes the last group.
                    item { LastListItem() }
                }
            }
        }
    }
}

@Composable
private fun NoItems() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .offset(y = -AppBar.HEIGHT),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The text below carries the meaning, so the image has an empty contentDescription.
        Image(
            painter = painterResource(id = R.drawable.wallet_empty_state),
            contentDescription = "",
            modifier = Modifier.setInvisibleToUser(),
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(id = R.string.sidemenu_wallet_emptyState),
            fontWeight = FontWeight.Medium,
            color = Dark500,
            fontSize = 16.sp,
        )
    }
}

/**
 * Footer placed after each period group, showing the same image and text as NoItems but padded
 * inline rather than filling the screen.
 */
@Composable
private fun LastListItem() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(48.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(id = R.drawable.wallet_empty_state),
            contentDescription = "",
            modifier = Modifier.setInvisibleToUser(),
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(id = R.string.sidemenu_wallet_emptyState),
            fontWeight = FontWeight.Medium,
            color = Dark500,
            fontSize = 16.sp,
        )
        Spacer(modifier = Modifier.height(16.dp))
    }
}
