/*
 * Computes fling distance and duration from a start velocity, using a friction ratio and a
 * deceleration scaled by screen density. computeLogDeceleration gives a log term. getFlingInfo
 * raises it to powers built from DecelerationRate.DECELERATION_RATE and returns a FlingInfo.
 */
package app.animation;

public final class FlingCalculator {
    public final float ratio;

    public final float deceleration;

    public FlingCalculator(float friction, j6.c_2 density) {
        ratio = friction;
        float densityLocalDensity = density.b();
        // value unused
        float decelerationRate = DecelerationRate.DECELERATION_RATE;
        // The deceleration grows linearly with density.b(); doubling the density doubles it.
        this.deceleration =
                densityLocalDensity
                        * 386.0878f
                        * 160.0f
                        * 0.84f;
    }

    public final double computeLogDeceleration(float velocity) {
        float[] samples = app.animation.FlingSplines.SPLINE_SAMPLES;
        double magnitude = Math.abs(velocity);
        // Only the magnitude of velocity matters here, so a fling at -500 and one at 500 give the
        // same value. A zero velocity gives log(0), which is negative infinity.
        return Math.log((double) (0.35f * (float) magnitude) / (ratio * deceleration));
    }

    public final FlingInfo getFlingInfo(float velocity) {
        double logResult = computeLogDeceleration(velocity);
        // With D about 2.358, distance is ratio·deceleration·e^(1.736·l) and duration is
        // e^(0.736·l) seconds, converted to whole milliseconds. If l is negative infinity from a
        // zero velocity, both distance and duration come out as 0.
        float distance = (float) (ratio * deceleration *
                Math.exp((double) DecelerationRate.DECELERATION_RATE / (DecelerationRate.DECELERATION_RATE - 1.0) * logResult));
        return new FlingInfo(velocity, distance,
                (long) (Math.exp(logResult / (DecelerationRate.DECELERATION_RATE - 1.0)) * 1000));
    }
}
