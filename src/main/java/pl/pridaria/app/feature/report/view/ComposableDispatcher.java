/*
 * Packs a list, an action callback and an int key behind one index, so a single class can serve
 * three list-taking functions: one for problem types, one in the transaction history screen and
 * one in the wallet screen. invoke unboxes the changed flags and forwards everything, with the
 * composer, to the function the index selects.
 */
package pl.pridaria.app.feature.report.view;

import java.util.List;

import pl.pridaria.app.feature.transactionhistory.TransactionHistoryScreenKt;
import pl.pridaria.app.feature.wallet.WalletScreenKt;

public final class ComposableDispatcher implements gg.e {
    public final int index;
    public final List items;
    public final gg.c_2 onAction;
    public final int key;

    public ComposableDispatcher(List items, gg.c_2 onAction, int key, int index) {
        this.index = index;
        this.items = items;
        this.onAction = onAction;
        this.key = key;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int changedFlags;
        switch(this.index) {
            case 0:
                changedFlags = (Integer) changed;
                return ProblemTypeViewKt.renderList(this.items, this.onAction, this.key, (a4.l_2)composer, changedFlags);
            case 1:
                changedFlags = (Integer) changed;
                return TransactionHistoryScreenKt.invokeTransactionHistoryScreenContent(this.items, this.onAction, this.key, (a4.l_2)composer, changedFlags);
            // Every index other than 0 or 1 goes to the wallet function.
            default:
                changedFlags = (Integer) changed;
                return WalletScreenKt.invokeLatestTransactions(this.items, this.onAction, this.key, (a4.l_2)composer, changedFlags);
        }
    }
}
