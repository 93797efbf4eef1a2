/*
 * Builds the transaction history screen in Compose: a bottom-sheet layout whose body is an app bar
 * over a list of transactions grouped by history period, and whose sheet shows the details of a
 * tapped transaction. TransactionHistoryScreen gets the TransactionHistoryViewModel from the
 * ViewModel store owner and observes its transactions. It also keeps a selected-transaction holder
 * and a coroutine scope across passes, and hands both, plus the sheet state, to the sheet lambda
 * and to the body lambda. A tap writes the transaction into that shared holder and then launches
 * the sheet-opening call on the scope. Each top-level composable registers a restart lambda that
 * calls it again with its changed value or'ed with 1.
 */
package pl.pridaria.app.feature.wallet.view

import K1.l_2
import O7.D_2
import h1.j_2
import h1.u_2
import kotlin.jvm.internal.k_2
import pl.pridaria.app.common.data.ViewDataKt
import pl.pridaria.app.feature.wallet.data.Transaction
import pl.pridaria.app.feature.wallet.viewmodel.TransactionHistoryViewModel
import pl.pridaria.app.theme.common.ColorKt
import pl.pridaria.app.ui.components.AppBar
import t1.W0_2
import t1.y0_2
import y1.O0_2
import y1.P_2
import y1.V_2
import y1.d_2
import y1.m_2
import y1.p_2

/**
 * Uses the same image 2131165496 and text 2131690044 (Dark500, size 16) as NoItems. Here they sit
 * in a box given the 1.0f and 48f modifiers and laid out with j_2.c, followed by an element sized
 * by the 16 spacing. When changed is 0 and p.B() holds, it calls p.P() and builds nothing.
 */
internal fun LastListItem(composer: m_2, changed: Int) {
    val p = composer as p_2
    p.X(-1069419588)
    if (changed == 0 && p.B()) {
        p.P()
    } else {
        val modifier = l_2.C
        val boxModifier = androidx.compose.foundation.layout.a_2.g(
            androidx.compose.foundation.layout.c_2.c(modifier, 1.0f),
            48f,
        )
        val boxAlignment = K1.b_2.f0
        val measurePolicy = u_2.a(j_2.c, boxAlignment, p, 48)
        val compositeKeyHash = p.P
        val localMap = p.m()
        val modifierMaterialized = K1.a_2.d(boxModifier, p)
        val setValue = j2.i_2.b
        p.Z()
        if (p.O) {
            p.l(setValue)
        } else {
            p.i0()
        }
        d_2.U(j2.i_2.e, measurePolicy, p)
        d_2.U(j2.i_2.d, localMap, p)
        val setCompositeKeyHash = j2.i_2.f
        if (p.O || !k_2.a(p.K(), compositeKeyHash)) {
            C.e.n(compositeKeyHash, p, compositeKeyHash, setCompositeKeyHash)
        }
        d_2.U(j2.i_2.c, modifierMaterialized, p)
        p8.k_2.d(p8.k_2.A(2131165496, p, 6), "", null, null, null, 0.0f, null, p, 48, 124)
        val spacing = 16f
        val stringResource = b.a_2.l(modifier, spacing, p, 2131690044, p)
        val fontSize = com.bumptech.glide.d_2.q(16)
        val fontWeight = x2.u_2.Z
        W0_2.b(stringResource, null, ColorKt.getDark500(), fontSize, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, null, p, 200064, 0, 131026)
        h1.c_2.b(androidx.compose.foundation.layout.c_2.e(modifier, spacing), p)
        p.p(true)
    }
    // The restart lambda is set only when p.t() returns a scope. It re-enters with the captured
    // changed value, not with the value it receives.
    val updateScope = p.t()
    if (updateScope != null) {
        updateScope.d = { composer2: m_2, force: Int -> invokeLastListItem(changed, composer2, force) }
    }
}

/**
 * The third parameter is ignored; only the captured flags are passed on, with bit 0 set by the or.
 */
private fun invokeLastListItem(changed: Int, composer: m_2, changed1: Int) {
    LastListItem(composer, d_2.Y(changed or 1))
}

/**
 * Same image and text as LastListItem, but laid out with j_2.d and flags 54 instead of j_2.c and
 * 48, with no fixed height and no trailing spacing element.
 */
internal fun NoItems(composer: m_2, changed: Int) {
    val p = composer as p_2
    p.X(-369606816)
    if (changed == 0 && p.B()) {
        p.P()
    } else {
        val modifier = l_2.C
        // Shifted up by the app bar height so the content is centred on the whole screen
        val offsetModifier = androidx.compose.foundation.layout.a_2.e(
            androidx.compose.foundation.layout.c_2.c,
            -AppBar.HEIGHT
        )
        val boxAlignment = K1.b_2.f0
        val measurePolicy = u_2.a(j_2.d, boxAlignment, p, 54)
        val compositeKeyHash = p.P
        val localMap = p.m()
        val modifierMaterialized = K1.a_2.d(offsetModifier, p)
        val factory = j2.i_2.b
        p.Z()
        if (p.O) {
            p.l(factory)
        } else {
            p.i0()
        }
        d_2.U(j2.i_2.e, measurePolicy, p)
        d_2.U(j2.i_2.d, localMap, p)
        val setCompositeKeyHash = j2.i_2.f
        if (p.O || !k_2.a(p.K(), compositeKeyHash)) {
            C.e.n(compositeKeyHash, p, compositeKeyHash, setCompositeKeyHash)
        }
        d_2.U(j2.i_2.c, modifierMaterialized, p)
        p8.k_2.d(p8.k_2.A(2131165496, p, 6), "", null, null, null, 0.0f, null, p, 48, 124)
        val stringResource = b.a_2.l(modifier, 16f, p, 2131690044, p)
        val fontSize = com.bumptech.glide.d_2.q(16)
        val fontWeight = x2.u_2.Z
        W0_2.b(stringResource, null, ColorKt.getDark500(), fontSize, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, null, p, 200064, 0, 131026)
        p.p(true)
    }
    val updateScope = p.t()
    if (updateScope != null) {
        updateScope.d = { composer2: m_2, force: Int -> invokeNoItems(changed, composer2, force) }
    }
}

private fun invokeNoItems(changed: Int, composer: m_2, changed1: Int) {
    NoItems(composer, d_2.Y(changed or 1))
}

/**
 * Entry composable. When changed is 0 and p.B() holds, it skips view model lookup and all state
 * setup; the restart lambda is still registered afterwards.
 */
fun TransactionHistoryScreen(composer: m_2?, changed: Int) {
    val p = composer as p_2
    p.X(-915408639)
    if (changed == 0 && p.B()) {
        p.P()
    } else {
        p.W(1890788296)
        val it = y3.b_2.a(p)
        // Throws IllegalStateException when y3.b_2.a returns null, before any view model is looked
        // up.
        val owner = if (it == null) throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner") else it
        val scope = f6.c_2.o(owner, p)
        p.W(1729797275)
        // Creation extras come from the owner itself when it is an androidx.lifecycle.l_2; any
        // other owner falls back to x3.a_2.b.
        val factory = if (owner is androidx.lifecycle.l_2) owner.defaultViewModelCreationExtras else x3.a_2.b
        val viewModel2 = f6.c_2.T(
            TransactionHistoryViewModel::class.java,
            owner,
            scope,
            factory,
            p
        )
        p.p(false)
        p.p(false)
        val vm = viewModel2 as TransactionHistoryViewModel
        // transactions can hold null or a list. A null value keeps the list block hidden, while a
        // non-null empty list shows NoItems.
        val transactions = ViewDataKt.observeAsState(vm.getTransactions(), null, p, 0, 1)
        val sheetState = androidx.compose.material.a_2.c(6, p, 14)
        p.V(-1636218382)
        // The holder is created with null only when the slot read returns the y1.l_2.a marker, and
        // is then stored with p.f0. Later passes get the stored holder back, so a selection
        // survives recomposition.
        var value = p.K()
        if (value == y1.l_2.a) {
            value = d_2.M(null, P_2.X)
            p.f0(value)
        }
        val selectedTransaction = value as V_2
        p.p(false)
        val coroutineScope = p.K()
        // Uses the same store-once pattern for the scope: it is built from d_2.z(p) when the slot
        // holds the marker, otherwise the stored object is used. In both cases its C field is what
        // the sheet and the item callbacks launch on.
        val coroutineScope1 = ((if (coroutineScope == y1.l_2.a) b.a_2.r(d_2.z(p), p) else coroutineScope) as y1.w_2).C
        // The sheet lambda and the body lambda get the same selectedTransaction, sheetState and
        // coroutineScope1, which is how a tap in the list reaches the sheet.
        androidx.compose.material.a_2.a(
            G1.c_2.c(-741947089, { _: h1.x_2, composer2: m_2, changed2: Int ->
                transactionDetailsSheetContent(selectedTransaction, sheetState, coroutineScope1, composer2, changed2)
            }, p),
            null, sheetState, false, null, 0.0f, 0L, 0L, 0L,
            G1.c_2.c(-1268100952, { composer2: m_2, changed2: Int ->
                transactionHistoryContent(
                    vm,
                    transactions,
                    coroutineScope1,
                    sheetState,
                    selectedTransaction,
                    composer2,
                    changed2
                )
            }, p), p, 805306886, 506)
    }
    val updateScope = p.t()
    if (updateScope != null) {
        updateScope.d = { composer2: m_2, force: Int -> invokeTransactionHistoryScreen(changed, composer2, force) }
    }
}

// Sheet body: a box that shows the details of the selected transaction, if any
private fun transactionDetailsSheetContent(
    selectedTransaction: V_2,
    sheetState: y0_2,
    cScope: O7.A_2,
    composer: m_2,
    changed: Int,
) {
    // When bits 0x11 of changed equal 16 and p.B() holds, the body is skipped after p.P(); the
    // list item and the section header use the same test.
    if ((changed and 0x11) == 16) {
        val p = composer as p_2
        if (p.B()) {
            p.P()
            return
        }
    }
    val boxModifier = androidx.compose.foundation.layout.c_2.a(l_2.C, Float.NaN, 1)
    val measurePolicy = h1.p_2.e(K1.b_2.C, false)
    val p = composer as p_2
    val compositeKeyHash = p.P
    val localMap = p.m()
    val modifierMaterialized = K1.a_2.d(boxModifier, composer)
    val factory = j2.i_2.b
    p.Z()
    if (p.O) {
        p.l(factory)
    } else {
        p.i0()
    }
    d_2.U(j2.i_2.e, measurePolicy, composer)
    d_2.U(j2.i_2.d, localMap, composer)
    val setCompositeKeyHash = j2.i_2.f
    if (p.O || !k_2.a(p.K(), compositeKeyHash)) {
        C.e.n(compositeKeyHash, p, compositeKeyHash, setCompositeKeyHash)
    }
    d_2.U(j2.i_2.c, modifierMaterialized, composer)
    // Reads the shared holder on every pass; while it is null, only the empty box is emitted.
    val transaction = TransactionHistoryScreen_selectedTransaction(selectedTransaction)
    p.V(287944337)
    if (transaction != null) {
        p.V(-1529045221)
        // onClose is rebuilt only when sheetState or cScope changed or nothing is stored yet. It
        // does not clear the holder, so the last tapped transaction stays selected after the sheet
        // is closed.
        val z = p.h(sheetState) or p.h(cScope)
        var onClose = p.K()
        if (z || onClose == y1.l_2.a) {
            onClose = { TransactionHistoryScreen_closeModalBottomSheet(sheetState, cScope) }
            p.f0(onClose)
        }
        p.p(false)
        @Suppress("UNCHECKED_CAST")
        TransactionDetailsView(transaction, onClose as () -> Unit, composer, 0)
    }
    p.p(false)
    p.p(true)
}

// Screen body: a column with the app bar and the animated transaction list
private fun transactionHistoryContent(
    model: TransactionHistoryViewModel,
    items: O0_2,
    cScope: O7.A_2,
    sheetState: y0_2,
    selectedTransaction: V_2,
    composer: m_2,
    changed: Int,
) {
    // This lambda tests changed and 3 against 2, rather than the 0x11 and 16 test used by the
    // other lambdas.
    if ((changed and 3) == 2) {
        val p = composer as p_2
        if (p.B()) {
            p.P()
            return
        }
    }
    val columnModifier = androidx.compose.foundation.a_2.b(
        androidx.compose.foundation.layout.c_2.c,
        ColorKt.getWhite500(),
        R1.q_2.a
    )
    val measurePolicy = u_2.a(j_2.c, K1.b_2.e0, composer, 0)
    val p = composer as p_2
    val compositeKeyHash = p.P
    val localMap = p.m()
    val modifierMaterialized = K1.a_2.d(columnModifier, composer)
    val factory = j2.i_2.b
    p.Z()
    if (p.O) {
        p.l(factory)
    } else {
        p.i0()
    }
    d_2.U(j2.i_2.e, measurePolicy, composer)
    d_2.U(j2.i_2.d, localMap, composer)
    val setCompositeKeyHash = j2.i_2.f
    if (p.O || !k_2.a(p.K(), compositeKeyHash)) {
        C.e.n(compositeKeyHash, p, compositeKeyHash, setCompositeKeyHash)
    }
    d_2.U(j2.i_2.c, modifierMaterialized, composer)
    val title = E7.a_2.F(composer, 2131690045)
    p.V(287953975)
    // onBack is rebuilt only when the model differs from the one it captured, so it calls goBack
    // on the view model passed in.
    val changedModel = p.h(model)
    var onBack = p.K()
    if (changedModel || onBack == y1.l_2.a) {
        onBack = { model.goBack() }
        p.f0(onBack)
    }
    p.p(false)
    @Suppress("UNCHECKED_CAST")
    AppBar(title, onBack as () -> Unit, null, null, false, null, null, composer, 0, 124)
    // Visibility of the list block follows whether the observed list is non-null. An empty but
    // non-null list still shows the block, and transactionListContent then adds NoItems.
    androidx.compose.animation.a_2.d(
        TransactionHistoryScreen_items(items) != null,
        null,
        a1.I_2.a(null, 3),
        null,
        null,
        G1.c_2.c(-1889468042, { _: a1.w_2, composer2: m_2, _: Int ->
            transactionListContent(items, cScope, sheetState, selectedTransaction, composer2)
        }, composer),
        composer,
        1575942,
        26
    )
    p.p(true)
}

// Shows the empty state when there are no transactions, then the lazy list
private fun transactionListContent(
    items: O0_2,
    cScope: O7.A_2,
    sheetState: y0_2,
    selectedTransaction: V_2,
    composer: m_2,
) {
    val p = composer as p_2
    p.V(-1529030969)
    // NoItems is added only for a non-null empty list; a null list adds nothing here.
    val list = TransactionHistoryScreen_items(items)
    if (list != null && list.size == 0) {
        NoItems(p, 0)
    }
    p.p(false)
    val padding = 16f
    val contentPadding = h1.P_2(padding, padding, padding, padding)
    p.V(-1529025330)
    // The lazy-list builder is rebuilt when items, cScope or sheetState changes;
    // selectedTransaction is not part of this check.
    val z = p.f(items) or p.h(cScope) or p.h(sheetState)
    var content = p.K()
    if (z || content == y1.l_2.a) {
        content = { lazyListScope: i1.o_2 ->
            transactionListItems(lazyListScope, items, cScope, sheetState, selectedTransaction)
        }
        p.f0(content)
    }
    p.p(false)
    @Suppress("UNCHECKED_CAST")
    b2.c_2.c(null, null, contentPadding, null, null, null, false, content as (i1.o_2) -> Unit, p, 384, 251)
}

/**
 * Turns the list into lazy-list entries in its given order. Sections are found by comparing each
 * period only with the period of the transaction just before it, so a period that comes back after
 * another one opens a second section. Example with periods A, A, B: header A, lambda 2, item 1,
 * lambda 3, item 2, lambda 1, header B, lambda 2, item 3, then lambda 4.
 */
internal fun transactionListItems(
    lazyListScope: i1.o_2,
    items: O0_2,
    cScope: O7.A_2,
    sheetState: y0_2,
    selectedTransaction: V_2,
) {
    TransactionHistoryScreen_items(items)?.let {
        // Because it starts at the empty string, the check below skips lambda 1 before the first
        // header.
        var previousHistoryPeriod = ""
        it.forEach { transaction ->
            // A new period starts a new section with its own sticky header
            if (k_2.a(previousHistoryPeriod, transaction.getHistoryPeriod()).not()) {
                if (k_2.a(previousHistoryPeriod, "").not()) {
                    i1.o_2.a(
                        lazyListScope, null, `ComposableSingletons$TransactionHistoryScreenKt`.INSTANCE.`getLambda_1$app_veturiloGooglePlayRelease`(), 3
                    )
                }
                // Adds the header with the period as its key and transactionSectionHeader as its
                // content; the transaction passed is the first one of its section.
                i1.o_2.e(
                    lazyListScope,
                    transaction.getHistoryPeriod(),
                    G1.b_2(-463805648, { _: androidx.compose.foundation.lazy.a_2, composer2: m_2, changed: Int ->
                        transactionSectionHeader(
                            transaction,
                            composer2,
                            changed
                        )
                    }, true)
                )
                i1.o_2.a(
                    lazyListScope, null, `ComposableSingletons$TransactionHistoryScreenKt`.INSTANCE.`getLambda_2$app_veturiloGooglePlayRelease`(), 3
                )
            } else {
                // Within a section, lambda 3 goes before every item except the first.
                i1.o_2.a(
                    lazyListScope, null, `ComposableSingletons$TransactionHistoryScreenKt`.INSTANCE.`getLambda_3$app_veturiloGooglePlayRelease`(), 3
                )
            }

            // Updated only after the branch, so the comparison above sees the previous
            // transaction's period.
            previousHistoryPeriod = transaction.getHistoryPeriod()

            // Each transaction adds exactly one item, whose click selects it and opens the sheet.
            i1.o_2.a(
                lazyListScope,
                null,
                G1.b_2(-1122522926, { _: androidx.compose.foundation.lazy.a_2, composer2: m_2, changed: Int ->
                    transactionListItem(
                        transaction, cScope, sheetState, selectedTransaction, composer2, changed
                    )
                }, true),
                3
            )
        }
    }
    // Lambda 4 ends the list only when there was at least one transaction; a null or empty list
    // adds no entries at all.
    if ((TransactionHistoryScreen_items(items)?.size ?: 0) > 0) {
        i1.o_2.a(
            lazyListScope, null, `ComposableSingletons$TransactionHistoryScreenKt`.INSTANCE.`getLambda_4$app_veturiloGooglePlayRelease`(), 3
        )
    }
}

/**
 * onClick is cached per transaction, cScope and sheetState; selectedTransaction is captured but
 * not checked.
 */
internal fun transactionListItem(
    transaction: Transaction,
    cScope: O7.A_2,
    sheetState: y0_2,
    selectedTransaction: V_2,
    composer: m_2,
    changed: Int,
) {
    if ((changed and 0x11) == 16) {
        val p = composer as p_2
        if (p.B()) {
            p.P()
            return
        }
    }
    val p = composer as p_2
    p.V(-519260492)

    val z = p.h(transaction) or p.h(cScope) or p.h(sheetState)
    var onClick = p.K()

    if (z || onClick == y1.l_2.a) {
        onClick = { invokeTransactionClickLambda(transaction, selectedTransaction, sheetState, cScope) }
        p.f0(onClick)
    }

    p.p(false)
    @Suppress("UNCHECKED_CAST")
    TransactionItem(transaction, onClick as () -> Unit, p, 0, 0)
}

internal fun transactionSectionHeader(
    transaction: Transaction,
    composer: m_2,
    changed: Int,
) {
    if ((changed and 0x11) == 16) {
        val p = composer as p_2
        if (p.B()) {
            p.P()
            return
        }
    }
    SectionHeader(transaction.getHistoryPeriod(), composer, 0)
}

/**
 * The selection is written before the open call is launched, so the sheet content reads the tapped
 * transaction rather than the previous one.
 */
private fun invokeTransactionClickLambda(transaction: Transaction, selectedTransaction: V_2, sheetState: y0_2, cScope: O7.A_2) {
    TransactionHistoryScreen_setSelectedTransaction(selectedTransaction, transaction)
    TransactionHistoryScreen_openModalBottomSheet(cScope, sheetState)
}

private fun invokeTransactionHistoryScreen(changed: Int, composer: m_2?, force: Int) {
    TransactionHistoryScreen(composer, d_2.Y(changed or 1))
}

/**
 * The close call is launched only when sheetState.c() is true; otherwise nothing is launched.
 */
internal fun TransactionHistoryScreen_closeModalBottomSheet(modalBottomSheetState: y0_2, scope: O7.A_2) {
    if (modalBottomSheetState.c()) {
        D_2.t(scope, null, null, { modalBottomSheetState.b() }, 3)
    }
}

/**
 * Casts the observed value without a check; a null value is returned as null.
 */
internal fun TransactionHistoryScreen_items(items: O0_2): List<Transaction>? {
    @Suppress("UNCHECKED_CAST")
    return items.getValue() as List<Transaction>?
}

internal fun TransactionHistoryScreen_selectedTransaction(selectedTransaction: V_2): Transaction? {
    return selectedTransaction.getValue() as Transaction?
}

internal fun TransactionHistoryScreen_setSelectedTransaction(selectedTransaction: V_2, transaction: Transaction?) {
    selectedTransaction.setValue(transaction)
}

/**
 * Unlike closing, opening launches sheetState.d() without first checking any sheet state.
 */
internal fun TransactionHistoryScreen_openModalBottomSheet(scope: O7.A_2, modalBottomSheetState: y0_2) {
    D_2.t(scope, null, null, { modalBottomSheetState.d() }, 3)
}
