/*
 * Holds four indicator values and, on each invoke, passes them with a t_2 receiver to
 * OnboardingScreenKt.dotsIndicatorRow.
 */
package pl.pridaria.app.feature.onboarding;

import gg.c_2;

import app.ui.t_2;

/* Captures the indicator inputs and draws one indicator row for the given receiver. */
public final class OnboardingStateMapper implements c_2 {

    public final int firstIndex;
    public final int pageCount;
    public final long startTime;
    public final long endTime;

    /**
     * The parameter order (firstIndex, startTime, endTime, pageCount) differs from the order
     * passed on to dotsIndicatorRow, so callers must follow this signature.
     */
    public OnboardingStateMapper(int firstIndex, long startTime, long endTime, int pageCount) {
        this.firstIndex = firstIndex;
        this.pageCount = pageCount;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final Object invoke(Object arg) {
        // Throws ClassCastException when arg is not a t_2.
        return OnboardingScreenKt.dotsIndicatorRow(
                firstIndex, pageCount, startTime, endTime, (t_2) arg); }
}
