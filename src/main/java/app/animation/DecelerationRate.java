/*
 * Holds one float constant, ln(0.78) / ln(0.9), which is about 2.358.
 */
package app.animation;

public abstract class DecelerationRate {
    public static final float DECELERATION_RATE =
            (float) (Math.log(0.78d) / Math.log(0.9d));
}
