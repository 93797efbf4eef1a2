/*
 * Captures a transaction, a callback and a changed mask, and passes them with the Composer and
 * unboxed flags to the transaction details view or bottom sheet.
 */
package pl.pridaria.app.ui.components;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import pl.pridaria.app.feature.transactionhistory.data.Transaction;

public final class TransactionDetailsContentLambda implements Function2 {

    // Selects which transaction details composable this lambda calls.
    public final int variant;
    public final Transaction transaction;
    public final Function0 action;
    public final int changed;

    public TransactionDetailsContentLambda(Transaction transaction, Function0 action, int changed, int variant) {
        this.variant = variant;
        this.transaction = transaction;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        // Copied to locals so both branches forward the same values in constructor order.
        Transaction transaction = this.transaction;
        Function0 action = this.action;
        int changed = this.changed;
        // 0 reaches the view and any other value reaches the bottom sheet, so two call sites
        // differ only in this number. flagsObj must be a non-null Integer.
        switch (this.variant) {
            case 0:
                return TransactionDetailsBottomSheetKt.TransactionDetailsView$lambda$1(transaction, action, changed, (Composer) composerObj, ((Integer) flagsObj).intValue());
            default:
                return TransactionDetailsBottomSheetKt.TransactionDetailsBottomSheet$lambda$5(transaction, action, changed, (Composer) composerObj, ((Integer) flagsObj).intValue());
        }
    }
}
