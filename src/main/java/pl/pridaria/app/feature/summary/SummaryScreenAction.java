/*
 * Adapts a no-argument call into one of two SummaryScreenKt back-navigation handlers on the held
 * SummaryViewModel, chosen by the $arity code fixed at construction.
 */
package pl.pridaria.app.feature.summary;

import functions.NoArgFunction;

public final class SummaryScreenAction implements NoArgFunction {
    public final int $arity;
    public final SummaryViewModel viewModel;

    public SummaryScreenAction(SummaryViewModel viewModel, int arity) {
        this.$arity = arity;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Only 0 picks the button handler; every other value falls through to the app-bar handler.
        switch (this.$arity) {
            case 0:
                return SummaryScreenKt.goBackFromButton$lambda$1(this.viewModel);
            default:
                return SummaryScreenKt.goBackFromAppBar$lambda$0(this.viewModel);
        }
    }
}
