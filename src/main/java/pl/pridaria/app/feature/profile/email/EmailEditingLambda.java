/*
 * Wraps the email editing view model as a no-argument callback. invoke sends selector 0 to
 * onBackClick and any other selector to onSaveClick, and returns that function's result.
 */
package pl.pridaria.app.feature.profile.email;

import functions.Function0;

// Calls one of the screen's callbacks, chosen by selector.
public final class EmailEditingLambda implements Function0 {
    public final int selector;
    public final EmailEditingViewModel viewModel;

    public EmailEditingLambda(EmailEditingViewModel emaileditingviewmodel, int selector) {
        this.selector = selector;
        this.viewModel = emaileditingviewmodel;
    }

    @Override
    public final Object invoke() {
        // Only 0 selects back. Any other value, for example 1 or -3, falls through to the save
        // path, so no selector is rejected.
        switch (this.selector) {
            case 0: {
                return EmailEditingScreenKt.onBackClick(this.viewModel);
            }
            default: {
                return EmailEditingScreenKt.onSaveClick(this.viewModel);
            }
        }
    }
}
