/*
 * Pair of spline coefficients for one point of a fling curve: how far along the distance is and
 * the local slope. FlingSplines.computeFlingCoefficients returns one of these. Equality uses
 * Float.compare on both fields.
 */
package app.animation;

public final class FlingResult {
    public final float distanceCoefficient;
    public final float velocityCoefficient;

    public FlingResult(float distanceCoefficient, float velocityCoefficient) {
        this.distanceCoefficient = distanceCoefficient;
        this.velocityCoefficient = velocityCoefficient;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FlingResult)) return false;
        FlingResult fr = (FlingResult) other;
        if (Float.compare(this.distanceCoefficient, fr.distanceCoefficient) != 0) return false;
        if (Float.compare(this.velocityCoefficient, fr.velocityCoefficient) != 0) return false;
        return true;
    }

    public int hashCode() {
        // Hash is velocityCoefficient's hash plus 31 times distanceCoefficient's hash.
        return Float.hashCode(this.velocityCoefficient) +
                Float.hashCode(this.distanceCoefficient) * 31;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("FlingResult(distanceCoefficient=");
        sb.append(this.distanceCoefficient);
        sb.append(", velocityCoefficient=");
        // Appends the velocity and a closing parenthesis through IoUtils.appendAndBuild, which
        // also produces the final string.
        return IoUtils.appendAndBuild(sb, this.velocityCoefficient, ')');
    }
}
