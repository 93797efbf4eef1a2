/*
 * Builds the wallet screen in Compose from the state of a Hilt-provided WalletViewModel, which it
 * asks to refresh each time the screen resumes. It shows the balance, an active or inactive badge,
 * action buttons, an optional ad and the latest transactions, and hands navigation and link
 * opening to the view model. Tapping a transaction stores it in local state and then opens a modal
 * bottom sheet that renders its details. The sheet's close callback hides the sheet again. The
 * free-minutes badge, the subscriptions button and the ad appear only when the view model's flavor
 * is GZM.
 */
package pl.pridaria.app.feature.wallet.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import pl.pridaria.app.R
import pl.pridaria.app.common.config.Flavor
import pl.pridaria.app.feature.ad.AdView
import pl.pridaria.app.feature.wallet.data.Transaction
import pl.pridaria.app.feature.wallet.viewmodel.WalletViewModel
import pl.pridaria.app.theme.common.Danger500
import pl.pridaria.app.theme.common.Dark100
import pl.pridaria.app.theme.common.Dark500
import pl.pridaria.app.theme.common.Success500
import pl.pridaria.app.theme.common.White500
import pl.pridaria.app.ui.components.ActionButton
import pl.pridaria.app.ui.components.ActionButtonSecondary
import pl.pridaria.app.ui.components.AppBar
import pl.pridaria.app.ui.components.Clickable

/**
 * The opt-in is required because ModalBottomSheetLayout and rememberModalBottomSheetState are
 * experimental Material APIs.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun WalletScreen() {
    val viewModel: WalletViewModel = hiltViewModel()
    // Reading the collected state's value makes the screen recompose on every emission of
    // walletState; a null wallet keeps the whole detail block below hidden.
    val wallet = viewModel.walletState.collectAsState().value

    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // The sheet starts Hidden, and skipHalfExpanded makes show() go straight to the expanded state
    // instead of stopping halfway.
    val modalBottomSheetState =
        rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
    // Sheet show and hide are suspend calls, so click callbacks launch them in this scope, which
    // is cancelled when the composable leaves the composition.
    val scope = rememberCoroutineScope()
    // Plain remember keeps the tapped transaction across recompositions but not across
    // configuration changes or process death.
    val selectedTransaction = remember { mutableStateOf<Transaction?>(null) }

    // Refreshes the wallet each time the screen is resumed
    LaunchedEffect(Unit) {
        // Keyed on Unit, the effect starts once; repeatOnLifecycle then reruns the block on every
        // entry into RESUMED and cancels it when the lifecycle drops below RESUMED.
        lifecycle.repeatOnLifecycle(state = Lifecycle.State.RESUMED) {
            viewModel.updateWallet()
        }
    }

    fun closeModalBottomSheet() {
        // The visibility check skips launching a hide animation for a sheet that is already
        // hidden.
        if (modalBottomSheetState.isVisible) scope.launch { modalBottomSheetState.hide() }
    }

    fun openModalBottomSheet() {
        scope.launch { modalBottomSheetState.show() }
    }

    ModalBottomSheetLayout(
        sheetContent = {
            Box(modifier = Modifier.fillMaxWidth()) {
                // The selection is never cleared on close, so the last transaction stays rendered
                // while the sheet animates out; before any tap the Box is empty.
                val transaction = selectedTransaction.value
                if (transaction != null) {
                    val onClose: () -> Unit = { closeModalBottomSheet() }
                    TransactionDetailsView(transaction = transaction, onClose = onClose)
                }
            }
        },
        sheetState = modalBottomSheetState
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            // The app bar's back action is routed through the view model rather than handled
            // locally.
            AppBar(stringResource(R.string.wallet_title), { viewModel.goBack() })

            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
            ) {
                Spacer(Modifier.height(24.dp))
                Image(
                    painter = painterResource(id = R.drawable.ic_wallet),
                    contentDescription = ""
                )

                // The block fades in the first time wallet becomes non-null, but its content also
                // composes during an exit, when wallet may be null, so every access below is
                // null-safe.
                AnimatedVisibility(visible = wallet != null, enter = fadeIn()) {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        // A missing balance renders as an empty string rather than hiding the
                        // Text.
                        Text(
                            text = wallet?.balance ?: "",
                            color = Dark500,
                            fontSize = 28.sp,
                            lineHeight = 42.sp,
                            fontWeight = FontWeight.Bold
                        )

                        Row(horizontalArrangement = Arrangement.Center) {
                            Column(
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.CenterHorizontally,
                                modifier = Modifier
                                    .height(21.dp)
                                    .clip(RoundedCornerShape(8.dp))
                                    .background(if (wallet?.isActive == false) Danger500 else Success500)
                                    .padding(horizontal = 8.dp, vertical = 3.dp)
                            ) {
                                Text(
                                    text = stringResource(
                                        if (wallet?.isActive == false) R.string.inactive else R.string.active
                                    ),
                                    color = White500,
                                    fontSize = 10.sp,
                                    fontWeight = FontWeight.Bold
                                )
                            }

                            // free minutes are shown only in the GZM flavor
                            if (viewModel.flavor == Flavor.GZM) {
                                Spacer(Modifier.width(8.dp))
                                // Unlike the status badge, this pill has no fill, only a Dark100
                                // outline, and wrapContentWidth sizes it to its text.
                                Column(
                                    verticalArrangement = Arrangement.Center,
                                    horizontalAlignment = Alignment.CenterHorizontally,
                                    modifier = Modifier
                                        .height(21.dp)
                                        .wrapContentWidth()
                                        .clip(RoundedCornerShape(8.dp))
                                        .border(1.dp, Dark100, RoundedCornerShape(8.dp))
                                        .padding(horizontal = 8.dp, vertical = 3.dp)
                                ) {
                                    Text(
                                        text = "${stringResource(R.string.free_minutes).uppercase()}: ${wallet?.freeMinutes}",
                                        color = Dark500,
                                        fontSize = 10.sp,
                                        fontWeight = FontWeight.Bold
                                    )
                                }
                            }
                        }

                        Spacer(Modifier.height(24.dp))
                        // Every action column has weight 1f, so the space left after the two 4dp
                        // spacers is split evenly: on a 360dp-wide screen that is 352dp, which
                        // gives about 117dp per button with three columns and 88dp with four in
                        // GZM.
                        Row(modifier = Modifier.fillMaxWidth()) {
                            Spacer(Modifier.width(4.dp))
                            Column(
                                horizontalAlignment = Alignment.CenterHorizontally,
                                modifier = Modifier.weight(1f)
                            ) {
                                // Only the add-card action uses the primary ActionButton; the rest
                                // use the secondary style.
                                ActionButton(R.drawable.ic_add_card, Alignment.Center, { viewModel.goToAddPaymentCard() })
                                Text(
                                    text = stringResource(R.string.wallet_add_card),
                                    color = Dark500,
                                    fontSize = 11.sp,
                                    fontWeight = FontWeight.Bold,
                                    textAlign = TextAlign.Center,
                                    lineHeight = 18.sp
                                )
                            }
                            Column(
                                horizontalAlignment = Alignment.CenterHorizontally,
                                modifier = Modifier.weight(1f)
                            ) {
                                ActionButtonSecondary(R.drawable.ic_top_up, Alignment.Center, { viewModel.goToTopUp() })
                                Text(
                                    text = stringResource(R.string.wallet_top_up),
                                    color = Dark500,
                                    fontSize = 11.sp,
                                    fontWeight = FontWeight.Bold,
                                    textAlign = TextAlign.Center,
                                    lineHeight = 18.sp
                                )
                            }
                            Column(
                                horizontalAlignment = Alignment.CenterHorizontally,
                                modifier = Modifier.weight(1f)
                            ) {
                                ActionButtonSecondary(R.drawable.ic_voucher, Alignment.Center, { viewModel.goToVoucher() })
                                Text(
                                    text = stringResource(R.string.wallet_voucher),
                                    color = Dark500,
                                    fontSize = 11.sp,
                                    fontWeight = FontWeight.Bold,
                                    textAlign = TextAlign.Center,
                                    lineHeight = 18.sp
                                )
                            }
                            if (viewModel.flavor == Flavor.GZM) {
                                Column(
                                    horizontalAlignment = Alignment.CenterHorizontally,
                                    modifier = Modifier.weight(1f)
                                ) {
                                    ActionButtonSecondary(
                                        R.drawable.ic_top_up,
                                        Alignment.Center,
                                        { viewModel.goToSubscriptions() })
                                    Text(
                                        text = stringResource(R.string.wallet_subscriptions),
                                        color = Dark500,
                                        fontSize = 11.sp,
                                        fontWeight = FontWeight.Bold,
                                        textAlign = TextAlign.Center,
                                        lineHeight = 18.sp
                                    )
                                }
                            }
                            Spacer(Modifier.width(4.dp))
                        }

                        if (viewModel.flavor == Flavor.GZM) {
                            Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                                // The ad comes from the wallet state, and any link it reports is
                                // passed to the view model's openLink.
                                val ad = wallet?.ad
                                if (ad != null) {
                                    AdView(ad) { viewModel.openLink(it) }
                                }
                            }
                        }

                        Spacer(Modifier.height(24.dp))
                        // A null transaction list drops the whole section; an empty list still
                        // reaches LatestTransactions, which then shows its placeholder.
                        wallet?.latestTransactions?.let {
                            Column(
                                horizontalAlignment = Alignment.CenterHorizontally,
                                modifier = Modifier.padding(horizontal = 16.dp)
                            ) {
                                // The selection is stored before the sheet opens, so the sheet
                                // content already has a transaction to render when show() runs.
                                LatestTransactions(transactions = it,
                                    onTransactionClick = { transaction ->
                                        selectedTransaction.value = transaction
                                        openModalBottomSheet()
                                    })
                            }
                        }

                        Spacer(Modifier.height(24.dp))
                        // isNullOrEmpty covers both the null wallet and the null list from the
                        // safe-call chain, so the history link appears only when at least one
                        // transaction exists.
                        if (!wallet?.latestTransactions.isNullOrEmpty()) {
                            Clickable(onClick = { viewModel.goToHistory() }) {
                                Text(
                                    text = stringResource(R.string.view_all_transaction),
                                    color = Dark500
                                )
                            }
                            // The trailing spacer belongs to the link branch, so with no link the
                            // list ends after the 24dp spacer above.
                            Spacer(Modifier.height(16.dp))
                        }
                    }
                }
            }
        }
    }
}

/**
 * Emits its children straight into the caller's Column, which supplies the centring and padding.
 * It always shows a section header, then either a placeholder or one item per transaction, with
 * 16dp above each.
 */
@Composable
private fun LatestTransactions(
    transactions: List<Transaction>,
    onTransactionClick: (transaction: Transaction) -> Unit
) {
    SectionHeader(stringResource(R.string.transactions))
    // For an empty list the header is followed by the thumbs-up image and the no-transactions text
    // instead of items.
    if (transactions.isEmpty()) {
        Spacer(Modifier.height(16.dp))
        Image(
            painter = painterResource(id = R.drawable.ic_thumbs_up),
            contentDescription = ""
        )

        Spacer(Modifier.height(16.dp))
        Text(
            text = stringResource(R.string.wallet_no_transactions),
            color = Dark500,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
    } else {
        // Each onClick lambda captures its own index, so a tap on the third row reports
        // transactions[2] from the list passed in this composition.
        for (index in transactions.indices) {
            Spacer(Modifier.height(16.dp))
            TransactionItem(
                transaction = transactions[index],
                onClick = { onTransactionClick(transactions[index]) }
            )
        }
    }
}
