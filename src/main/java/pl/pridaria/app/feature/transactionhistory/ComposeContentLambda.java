/*
 * Dispatches a two-argument composable call to one of three content functions, chosen by kind,
 * which is fixed at construction. invoke takes the composer and a boxed Integer of change flags,
 * unboxes it, and forwards it with the stored target, function, changed and defaultMask. It
 * returns whatever the chosen function returns.
 */
package pl.pridaria.app.feature.transactionhistory;

import app.tasks.Composer;

import functions.Function0;
import functions.Function2;

import modifier.ComposeModifier;

import pl.pridaria.app.feature.transactionhistory.data.Transaction;
import pl.pridaria.app.ui.components.brandpicker.BrandPickerBottomSheetKt;
import pl.pridaria.app.ui.utils.PreviewColumnKt;

import core.ThemeProvider;

// Shared composable lambda; kind selects which composable content is invoked.
public final class ComposeContentLambda implements Function2 {
    /**
     * Passed unchanged as the third argument in every branch. It is separate from the per-call
     * value that invoke unboxes from its second argument.
     */
    public final int changed;
    public final int defaultMask;
    public final ThemeProvider function;
    /**
     * 0 selects the transaction item, 1 the brand item, and every other value the preview column.
     */
    public final int kind;
    public final Object target;

    public ComposeContentLambda(Object target, ThemeProvider function, int changed, int defaultMask, int kind) {
        this.kind = kind;
        this.target = target;
        this.function = function;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                // For kind 0, target must be a Transaction and function a Function0, or these
                // casts throw ClassCastException.
                Transaction transaction = (Transaction) this.target;
                Function0 onClick = (Function0) this.function;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                return TransactionItemKt.showTransactionItem(transaction, onClick, this.changed, this.defaultMask, composer, intValue);
            case 1:
                Function0 onClosePicker = (Function0) this.function;
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Integer) changedArg).intValue();
                // target is passed through without a cast here, so any object is accepted for kind
                // 1.
                return BrandPickerBottomSheetKt.brandItemUpdate(this.target, onClosePicker, this.changed, this.defaultMask, composer2, intValue2);
            default:
                ComposeModifier modifier = (ComposeModifier) this.target;
                Function2 content = (Function2) this.function;
                Composer composer3 = (Composer) composerArg;
                int i = ((Integer) changedArg).intValue();
                return PreviewColumnKt.recomposePreviewColumn(modifier, content, this.changed, this.defaultMask, composer3, i);
        }
    }
}
