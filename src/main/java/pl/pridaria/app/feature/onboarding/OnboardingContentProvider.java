package pl.pridaria.app.feature.onboarding;

import gg.a_2;

/* No-argument callback used by the onboarding screen. */
public final class OnboardingContentProvider implements a_2 {

    @Override
    public final Object invoke() {
        // Result is whatever doNothing returns; no state is captured.
        return OnboardingScreenKt.doNothing();
    }
}
