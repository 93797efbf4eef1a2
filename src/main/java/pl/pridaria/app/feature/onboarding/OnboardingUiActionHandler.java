package pl.pridaria.app.feature.onboarding;

import gg.c_2;

/* Passes each OnboardingUiAction on to the onboarding screen's action handler. */
public final class OnboardingUiActionHandler implements c_2 {

    @Override
    public final Object invoke(Object action) {
        // The cast fails with ClassCastException if any argument other than an OnboardingUiAction
        // arrives.
        return ComposableSingletons$OnboardingScreenKt$2.ignoreAction((OnboardingUiAction) action);
    }
}
