/*
 * Tabulates a fling curve at 101 evenly spaced points when the class loads. It then answers
 * lookups by piecewise-linear interpolation between neighbouring samples. Each sample is found by
 * bisection on a cubic curve parameter. The lookup method returns the interpolated distance and
 * the segment slope as a FlingResult.
 */
package app.animation;

public abstract class FlingSplines {

    /**
     * Sample k holds the curve value at k/100; entries 0 to 99 are computed in the static block
     * and entry 100 is fixed at 1.
     */
    public static final float[] SPLINE_SAMPLES = new float[101];

    public static final FlingResult computeFlingCoefficients(final float time) {
        float velocityCoefficient = 0.0f;
        float distanceCoefficient = 1.0f;
        float progress = id.e.o(time, 0.0f, 1.0f);
        float sampleCount = 100;
        // Picks the segment by truncation. For example, a progress of 0.255 gives index 25,
        // between sample 25 at 0.25 and sample 26 at 0.26.
        int index = (int) (sampleCount * progress);
        // At index 100 or more, which includes a progress of exactly 1, the defaults are returned:
        // distance 1 and slope 0.
        if (index < 100) {
            float startTime = index / sampleCount;
            int nextIndex = index + 1;
            float[] samples = SPLINE_SAMPLES;
            float startValue = samples[index];
            // Slope of the segment. The divisor is always 1/100, so with samples 0.40 and 0.41 the
            // slope is 1.0.
            velocityCoefficient = (samples[nextIndex] - startValue) / (nextIndex / sampleCount - startTime);
            // Passes progress, segment start, slope and start sample to IoUtils.interpolate to get
            // the distance inside the segment.
            distanceCoefficient = IoUtils.interpolate(progress, startTime, velocityCoefficient, startValue);
        }
        return new FlingResult(distanceCoefficient, velocityCoefficient);
    }

    static {
        // filled alongside SPLINE_SAMPLES but never stored anywhere
        float[] inverseSamples = new float[101];
        // Lower bounds are kept across iterations, so each search for i starts from the bound the
        // previous i finished with.
        float distanceStart = 0.0f;
        float inverseStart = 0.0f;
        for (int i = 0; i < 100; i++) {
            float alpha = (float) i / 100;
            float distanceEnd = 1.0f;
            float x;
            float coef;
            float tangent;
            float cube;
            // bisection search for the curve parameter matching alpha
            while (true) {
                // Bisection step: tests the midpoint of the current bracket against the cubic
                // estimate.
                x = (distanceEnd - distanceStart) / 2.0f + distanceStart;
                coef = 1.0f - x;
                tangent = x * 3.0f * coef;
                cube = x * x * x;
                float estimate = (x * 0.35000002f + coef * 0.175f) * tangent + cube;
                // Stops once the curve value is within 1e-5 of alpha; the last x, coef, tangent
                // and cube are then reused below.
                if (Math.abs(estimate - alpha) < 1e-05) {
                    break;
                }
                if (estimate > alpha) {
                    distanceEnd = x;
                    continue;
                }
                distanceStart = x;
            }
            // Evaluates a second cubic, with weights 0.5 and 1, at the parameter just found to get
            // the stored sample.
            SPLINE_SAMPLES[i] = (coef * 0.5f + x) * tangent + cube;
            float inverseEnd = 1.0f;
            float y;
            float yCoef;
            float yTangent;
            float yCube;
            while (true) {
                // Same bisection with the two cubics swapped: it searches with the 0.5/1 form and
                // evaluates the 0.35/0.175 form.
                y = (inverseEnd - inverseStart) / 2.0f + inverseStart;
                yCoef = 1.0f - y;
                yTangent = y * 3.0f * yCoef;
                yCube = y * y * y;
                float estimate = (yCoef * 0.5f + y) * yTangent + yCube;
                if (Math.abs(estimate - alpha) < 1e-05) {
                    break;
                }
                if (estimate > alpha) {
                    inverseEnd = y;
                    continue;
                }
                inverseStart = y;
            }
            inverseSamples[i] = (y * 0.35000002f + yCoef * 0.175f) * yTangent + yCube;
        }
        inverseSamples[100] = 1.0f;
        // The loop stops at 99, so the last entry of each table is set to exactly 1 here.
        SPLINE_SAMPLES[100] = 1.0f;
    }
}
