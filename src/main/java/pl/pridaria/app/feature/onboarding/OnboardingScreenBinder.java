package pl.pridaria.app.feature.onboarding;

import app.tasks.l_2;

import gg.e;

/* Composable body for the dots indicator; forwards the captured values together
 * with the composer and the changed flags. */
public final class OnboardingScreenBinder implements e {

    public final int widthPx;
    public final int heightPx;
    public final long startMillis;
    public final long endMillis;
    public final int flags;

    /**
     * flags comes third in the constructor but fifth in the call to dotsIndicator.
     */
    public OnboardingScreenBinder(int widthPx, int heightPx, int flags, long startMillis, long endMillis) {
        this.widthPx = widthPx;
        this.heightPx = heightPx;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // changed arrives boxed and is unboxed to int; a null value throws NullPointerException.
        return OnboardingScreenKt.dotsIndicator(
                widthPx, heightPx, startMillis, endMillis, flags, (l_2) composer, (int) (Integer) changed); }
}
