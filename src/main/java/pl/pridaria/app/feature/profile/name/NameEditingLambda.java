/*
 * Wraps the name editing view model as a no-argument callback. invoke routes selector 0 to
 * invokeGoBack and every other selector to invokeValidateAndUpdate, and returns that call's
 * result.
 */
package pl.pridaria.app.feature.profile.name;

import functions.Function0;

// Calls one of the screen's callbacks, chosen by selector.
public final class NameEditingLambda implements Function0 {
    public final int selector;
    public final NameEditingViewModel viewModel;

    public NameEditingLambda(NameEditingViewModel nameeditingviewmodel, int selector) {
        this.selector = selector;
        this.viewModel = nameeditingviewmodel;
    }

    @Override
    public final Object invoke() {
        // Only 0 means go back. Values such as 1 or 7 all fall through to validate-and-update, so
        // no selector is rejected.
        switch (this.selector) {
            case 0: {
                return NameEditingScreenKt.invokeGoBack(this.viewModel);
            }
            default: {
                return NameEditingScreenKt.invokeValidateAndUpdate(this.viewModel);
            }
        }
    }
}
