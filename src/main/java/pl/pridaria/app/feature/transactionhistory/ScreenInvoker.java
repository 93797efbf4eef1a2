/*
 * Runs a stored callback through one of two back-navigation handlers chosen by kind: 0 uses the
 * transaction history handler and any other value uses the rent screen handler.
 */
package pl.pridaria.app.feature.transactionhistory;

import functions.Callback;
import functions.Function0;

import pl.pridaria.app.feature.rent.RentScreenKt;

// Shared no-argument lambda; kind selects which screen callback runs.
public final class ScreenInvoker implements Function0 {
    public final int kind;
    public final Callback callback;

    public ScreenInvoker(Callback callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The handler's result is returned as is.
                return TransactionHistoryScreenKt.onGoBackClicked(this.callback);
            default:
                return RentScreenKt.onBackClick(this.callback);
        }
    }
}
