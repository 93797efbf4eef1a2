/*
 * Adapts a one-argument call into one of two SummaryViewModel handlers for a Payload, chosen by
 * the $arity code given at construction.
 */
package pl.pridaria.app.feature.summary;

import core.Payload;

import functions.OneArgFunction;

public final class SummaryViewModelAction implements OneArgFunction {
    public final int $arity;
    public final SummaryViewModel viewModel;

    public SummaryViewModelAction(SummaryViewModel viewModel, int arity) {
        this.$arity = arity;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // 0 routes to the refreshData handler and any other value to the onCreate handler; the
        // argument is cast to Payload first, so another type throws ClassCastException.
        switch (this.$arity) {
            case 0:
                return SummaryViewModel.refreshData$lambda$1(this.viewModel, (Payload) obj);
            default:
                return SummaryViewModel.onCreate$lambda$0(this.viewModel, (Payload) obj);
        }
    }
}
