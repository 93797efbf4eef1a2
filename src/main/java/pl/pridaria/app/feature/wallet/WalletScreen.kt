/*
 * Draws the wallet screen from the view state of a Hilt-provided WalletViewModel: the balance, a
 * status badge, a row of action buttons, an optional ad and the latest transactions. State flows
 * one way: the view model's viewState is collected into Compose, and while it is null or loading
 * only the app bar is drawn. User input goes back either as WalletUiIntent values through
 * onUiAction (selecting or closing a transaction) or as direct navigation calls such as goBack,
 * goToTopUp and goToHistory. A non-null selectedTransaction in the state opens the details bottom
 * sheet. The view model is told through onResume each time the screen resumes.
 */
package pl.pridaria.app.feature.wallet

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import pl.pridaria.app.R
import pl.pridaria.app.common.config.Flavor
import pl.pridaria.app.feature.ad.AdView
import pl.pridaria.app.feature.transactionhistory.SectionHeader
import pl.pridaria.app.feature.transactionhistory.TransactionItem
import pl.pridaria.app.feature.transactionhistory.data.Transaction
import pl.pridaria.app.theme.Secondary
import pl.pridaria.app.theme.common.Danger500
import pl.pridaria.app.theme.common.Dark100
import pl.pridaria.app.theme.common.Dark500
import pl.pridaria.app.theme.common.Light500
import pl.pridaria.app.theme.common.Success500
import pl.pridaria.app.theme.common.White500
import pl.pridaria.app.ui.accessibility.setInvisibleToUser
import pl.pridaria.app.ui.components.ActionButton
import pl.pridaria.app.ui.components.ActionButtonSecondary
import pl.pridaria.app.ui.components.AppBar
import pl.pridaria.app.ui.components.Clickable
import pl.pridaria.app.ui.components.TransactionsDetailsBottomSheet

@Composable
fun WalletScreen() {
    // hiltViewModel scopes the instance to the current ViewModelStoreOwner, so recompositions and
    // configuration changes reuse the same WalletViewModel rather than creating a new one.
    val viewModel = hiltViewModel<WalletViewModel>()
    // collectAsState recomposes the screen on every emission; the value can be null, so every read
    // below goes through a safe call.
    val viewState = viewModel.viewState.collectAsState().value
    val lifecycle = LocalLifecycleOwner.current.lifecycle

    // Notify the view model every time the screen reaches the resumed state
    LaunchedEffect(Unit) {
        // Keying the effect on Unit starts it once per entry into composition, and
        // repeatOnLifecycle then reruns the block each time the lifecycle climbs back to RESUMED,
        // such as after returning from another screen or from the background, with no
        // recomposition needed.
        lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            viewModel.onResume()
        }
    }

    // The sheet is emitted outside the loading check, so a selected transaction keeps its sheet
    // even while isLoading is true; the close callback only sends an intent, and the sheet goes
    // away once the state no longer carries a selectedTransaction.
    viewState?.selectedTransaction?.let {
        TransactionsDetailsBottomSheet(it) {
            viewModel.onUiAction(WalletUiIntent.OnCloseTransactionDetails)
        }
    }

    // Status and navigation bar insets are applied once on the outer column, so nested content
    // never draws under the system bars.
    Column(modifier = Modifier.fillMaxSize().statusBarsPadding().navigationBarsPadding()) {
        AppBar(
            title = stringResource(R.string.sidemenu_wallet_wallet),
            onBack = viewModel::goBack
        )
        // Content is shown only for a non-null state that is not loading; otherwise the screen
        // stays at just the app bar with no placeholder.
        viewState?.takeIf { !it.isLoading }?.let { viewState ->
            Column(
                modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(modifier = Modifier.height(24.dp))
                // The header image is decorative: it has an empty description and is also hidden
                // from accessibility services, so screen readers skip it.
                Image(
                    painter = painterResource(R.drawable.wallet_header),
                    contentDescription = "",
                    modifier = Modifier.setInvisibleToUser()
                )
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(
                        text = viewState.balance,
                        color = Dark500,
                        fontSize = 28.sp,
                        fontWeight = FontWeight.Medium,
                        lineHeight = 42.sp
                    )
                    Row(horizontalArrangement = Arrangement.Center) {
                        // The badge colour is chosen in order: the GZM flavor always uses
                        // Secondary; otherwise an inactive wallet is Danger500 and an active one
                        // Success500. For example, an inactive wallet on GZM gets a Secondary
                        // background but still shows the blocked label, because the text below
                        // checks only isActive.
                        Column(
                            modifier = Modifier
                                .clip(RoundedCornerShape(8.dp))
                                .background(
                                    if (viewModel.flavor == Flavor.GZM) Secondary
                                    else if (!viewState.isActive) Danger500 else Success500
                                )
                                .padding(horizontal = 8.dp, vertical = 3.dp),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Text(
                                text = stringResource(if (!viewState.isActive) R.string.sidemenu_wallet_blocked else R.string.sidemenu_wallet_active),
                                color = White500,
                                fontSize = 10.sp,
                                fontWeight = FontWeight.Medium
                            )
                        }
                        // The free-minutes chip exists only in the GZM flavor and is outlined
                        // rather than filled. Its text is the upper-cased label, then ": ", then
                        // freeMinutes, so a label of "free" with 15 minutes reads "FREE: 15".
                        if (viewModel.flavor == Flavor.GZM) {
                            Spacer(modifier = Modifier.width(8.dp))
                            Column(
                                modifier = Modifier
                                    .wrapContentSize()
                                    .clip(RoundedCornerShape(8.dp))
                                    .border(1.dp, Dark100, RoundedCornerShape(8.dp))
                                    .padding(horizontal = 8.dp, vertical = 3.dp),
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                Text(
                                    text = stringResource(R.string.rentalSummary_freeMinutes).uppercase() + ": ${viewState.freeMinutes}",
                                    color = Dark500,
                                    fontSize = 10.sp,
                                    fontWeight = FontWeight.Medium
                                )
                            }
                        }
                    }
                    Spacer(modifier = Modifier.height(24.dp))
                    // Each button column takes weight 1f, so the visible slots share the width
                    // equally between the two 4dp edge spacers.
                    Row(modifier = Modifier.fillMaxWidth()) {
                        Spacer(modifier = Modifier.width(4.dp))
                        // This column is always emitted with weight 1f, even when
                        // showPaymentCardButton is false, so it still takes a share of the width
                        // as an empty slot. The other three columns appear only when their flag is
                        // set. With only the funds and voucher flags set, the width splits into
                        // three equal parts and the first part is blank.
                        Column(
                            modifier = Modifier.weight(1f),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            if (viewState.showPaymentCardButton) {
                                // The same resolved string serves as the caption and as the
                                // button's contentDescription, so screen readers announce exactly
                                // the visible label.
                                val text = stringResource(R.string.sidemenu_wallet_creditCard_buttonTitle)
                                // Only the card button uses ActionButton; the other three use
                                // ActionButtonSecondary. All of them pass Alignment.Center
                                // positionally as the second argument.
                                ActionButton(
                                    icon = R.drawable.ic_card,
                                    Alignment.Center,
                                    contentDescription = text,
                                    onClick = viewModel::goToAddPaymentCard
                                )
                                Text(
                                    text = text,
                                    color = Dark500,
                                    fontSize = 11.sp,
                                    fontWeight = FontWeight.Medium,
                                    textAlign = TextAlign.Center,
                                    lineHeight = 18.sp
                                )
                            }
                        }
                        if (viewState.showFundsButton) {
                            // The label is resolved before the column so that it can feed both the
                            // button description and the caption below it.
                            val text = stringResource(R.string.sidemenu_wallet_tpay)
                            Column(
                                modifier = Modifier.weight(1f),
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                ActionButtonSecondary(
                                    icon = R.drawable.transaction_payment,
                                    Alignment.Center,
                                    contentDescription = text,
                                    onClick = viewModel::goToTopUp
                                )
                                Text(
                                    text = text,
                                    color = Dark500,
                                    fontSize = 11.sp,
                                    fontWeight = FontWeight.Medium,
                                    textAlign = TextAlign.Center,
                                    lineHeight = 18.sp
                                )
                            }
                        }
                        // The voucher slot follows the same pattern as the top-up slot: it is
                        // emitted only when its flag is set and forwards the tap straight to the
                        // view model.
                        if (viewState.showVoucherButton) {
                            val text = stringResource(R.string.sidemenu_wallet_voucher)
                            Column(
                                modifier = Modifier.weight(1f),
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                ActionButtonSecondary(
                                    icon = R.drawable.voucher_icon,
                                    Alignment.Center,
                                    contentDescription = text,
                                    onClick = viewModel::goToVoucher
                                )
                                Text(
                                    text = text,
                                    color = Dark500,
                                    fontSize = 11.sp,
                                    fontWeight = FontWeight.Medium,
                                    textAlign = TextAlign.Center,
                                    lineHeight = 18.sp
                                )
                            }
                        }
                        // The subscription slot reuses the transaction_payment icon from the
                        // top-up slot, so the two differ only in caption and click target.
                        if (viewState.showSubscriptionButton) {
                            val text = stringResource(R.string.sidemenu_wallet_abonament)
                            Column(
                                modifier = Modifier.weight(1f),
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                ActionButtonSecondary(
                                    icon = R.drawable.transaction_payment,
                                    Alignment.Center,
                                    contentDescription = text,
                                    onClick = viewModel::goToSubscriptions
                                )
                                Text(
                                    text = text,
                                    color = Dark500,
                                    fontSize = 11.sp,
                                    fontWeight = FontWeight.Medium,
                                    textAlign = TextAlign.Center,
                                    lineHeight = 18.sp
                                )
                            }
                        }
                        Spacer(modifier = Modifier.width(4.dp))
                    }
                    // The ad block is limited to the GZM flavor and appears only when the state
                    // carries an ad. Links in the ad are forwarded to openLink rather than handled
                    // here.
                    if (viewModel.flavor == Flavor.GZM) {
                        Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                            viewState.ad?.let {
                                AdView(ad = it, onOpenLink = viewModel::openLink)
                            }
                        }
                    }
                    Spacer(modifier = Modifier.height(24.dp))
                    Column(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Tapping a row sends OnTransactionSelected to the view model instead of
                        // opening anything directly; the details sheet above appears only once the
                        // resulting state carries a selectedTransaction.
                        LatestTransactions(viewState.latestTransactions) { transaction ->
                            viewModel.onUiAction(WalletUiIntent.OnTransactionSelected(transaction))
                        }
                    }
                    Spacer(modifier = Modifier.height(24.dp))
                    // The show-all link and its trailing spacer are emitted only when there are
                    // transactions. For an empty list, LatestTransactions shows its own empty
                    // state instead.
                    if (viewState.latestTransactions.isNotEmpty()) {
                        Clickable(
                            onClick = { viewModel.goToHistory() },
                            content = {
                                Text(
                                    text = stringResource(R.string.sidemenu_wallet_showAllTransactions),
                                    color = Light500,
                                    fontSize = 14.sp,
                                    textDecoration = TextDecoration.Underline
                                )
                            }
                        )
                        Spacer(modifier = Modifier.height(16.dp))
                    }
                }
            }
        }
    }
}

/**
 * Renders the section header followed by either an empty-state illustration with a message or one
 * row per transaction. It emits into the caller's scrolling column rather than a lazy list, so
 * every item is composed at once, and rows are matched by position because no keys are given.
 */
@Composable
private fun LatestTransactions(
    list: List<Transaction>,
    onTransactionClick: (transaction: Transaction) -> Unit,
) {
    SectionHeader(stringResource(R.string.sidemenu_wallet_header))
    if (list.isEmpty()) {
        Spacer(modifier = Modifier.height(16.dp))
        // Like the header image, the empty-state picture is hidden from accessibility, so only the
        // message text below it is announced.
        Image(
            painter = painterResource(R.drawable.wallet_empty_state),
            contentDescription = "",
            modifier = Modifier.setInvisibleToUser()
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(R.string.sidemenu_wallet_emptyState),
            color = Dark500,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium
        )
    } else {
        // A 16dp spacer comes before every row, including the first, which separates the first row
        // from the section header.
        list.forEachIndexed { i, transaction ->
            Spacer(modifier = Modifier.height(16.dp))
            // list[i] refers to the same element as transaction; the lambda captures it, so each
            // row reports its own transaction to onTransactionClick.
            TransactionItem(transaction = transaction, lambda = { onTransactionClick(list[i]) })
        }
    }
}
