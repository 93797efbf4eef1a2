/*
 * Orders android Size objects by pixel area, smallest first, or largest first when reverse is set.
 * Sizes with equal area compare as equal whatever their shape.
 */
package app.camera.sizing;

import android.util.Size;

import java.util.Comparator;

public final class AreaComparator implements Comparator {
    public final boolean reverse;

    public AreaComparator(boolean reverse) {
        this.reverse = reverse;
    }

    @Override
    public int compare(Object lhs, Object rhs) {
        Size lhsSize = (Size)lhs;
        Size rhsSize = (Size)rhs;
        long lhsArea = (long) lhsSize.getWidth() * lhsSize.getHeight();
        long rhsArea = (long) rhsSize.getWidth() * rhsSize.getHeight();
        // Example: 1920x1080 (2,073,600) against 1280x720 (921,600) gives 1, or -1 when reversed.
        int comparison = Long.signum(lhsArea - rhsArea);
        return this.reverse ? comparison * -1 : comparison;
    }
}
