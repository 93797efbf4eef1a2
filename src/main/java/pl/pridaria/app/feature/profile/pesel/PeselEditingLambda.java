/*
 * Wraps the PESEL editing view model as a no-argument callback. invoke sends selector 0 to
 * onBackClick and any other selector to onValidateAndUpdateClick, and returns that function's
 * result.
 */
package pl.pridaria.app.feature.profile.pesel;

import functions.Function0;

// Calls one of the screen's callbacks, chosen by selector.
public final class PeselEditingLambda implements Function0 {
    public final int selector;
    public final PeselEditingViewModel viewModel;

    public PeselEditingLambda(PeselEditingViewModel peseleditingviewmodel, int selector) {
        this.selector = selector;
        this.viewModel = peseleditingviewmodel;
    }

    @Override
    public final Object invoke() {
        // Only 0 goes back. Every other selector, for example 1 or 12, runs validation and update,
        // so a selector is never rejected.
        switch (this.selector) {
            case 0: {
                return PeselEditingScreenKt.onBackClick(this.viewModel);
            }
            default: {
                return PeselEditingScreenKt.onValidateAndUpdateClick(this.viewModel);
            }
        }
    }
}
