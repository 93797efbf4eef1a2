/*
 * Immutable result of a fling calculation: start velocity, distance and duration in milliseconds.
 * Equality compares the two floats with Float.compare and the duration exactly. The hash combines
 * all three fields.
 */
package app.animation;

import app.camera.sizing.StringBuilders;

public final class FlingInfo {
    public final float distance;
    public final long duration;
    public final float initialVelocity;

    public FlingInfo(float initialVelocity, float distance, long duration) {
        this.initialVelocity = initialVelocity;
        this.distance = distance;
        this.duration = duration;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FlingInfo)) return false;
        FlingInfo fi = (FlingInfo) other;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, so equality
        // follows those rules rather than ==.
        if (Float.compare(this.initialVelocity, fi.initialVelocity) != 0) return false;
        if (Float.compare(this.distance, fi.distance) != 0) return false;
        if (this.duration != fi.duration) return false;
        return true;
    }

    public int hashCode() {
        // Starts from the velocity hash times 31, folds in distance through
        // StringBuilders.hashFloat, then adds the duration's Long hash.
        int hash = Float.hashCode(this.initialVelocity) * 31;
        int hash31 = StringBuilders.hashFloat(this.distance, hash, 31)
                + Long.hashCode(duration);
        return hash31;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("FlingInfo(initialVelocity=");
        sb.append(this.initialVelocity);
        sb.append(", distance=");
        sb.append(this.distance);
        sb.append(", duration=");
        sb.append(this.duration);
        sb.append(")");
        return sb.toString();
    }
}
