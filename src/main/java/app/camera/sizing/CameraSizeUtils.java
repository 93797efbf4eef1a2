package app.camera.sizing;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Size;

import support.DrawableResources;

public abstract class CameraSizeUtils {
    public static final RectF NORMALIZED_RECT = new RectF(-1.0F, -1.0F, 1.0F, 1.0F);


    /**
     * Maps inputRect onto targetRect through the square from -1 to 1, so rotation and mirroring
     * pivot on the rect centre.
     */
    public static Matrix getRectToRectMatrix(RectF inputRect,
                                             RectF targetRect,
                                             int rotationDegrees,
                                             boolean mirrored) {
        // 1) input -> NORMALIZED
        Matrix inputToNormalized = new Matrix();
        inputToNormalized.setRectToRect(inputRect, NORMALIZED_RECT, Matrix.ScaleToFit.FILL);

        // 2) rotation in NORMALIZED
        inputToNormalized.postRotate(rotationDegrees);

        // 3) mirror if needed in NORMALIZED
        if (mirrored) {
            // Mirroring after rotation differs from mirroring first at 90 and 270 degrees: doing
            // it first flips the direction of rotation.
            inputToNormalized.postScale(-1f, 1f);
        }

        // 4) NORMALIZED -> target
        Matrix normalizedToTarget = new Matrix();
        normalizedToTarget.setRectToRect(NORMALIZED_RECT, targetRect, Matrix.ScaleToFit.FILL);

        // 5) composite
        inputToNormalized.postConcat(normalizedToTarget);
        return inputToNormalized;
    }



    /**
     * Returns whether the dimensions of a {@link Size} is within a certain aspect ratio.
     *
     * @param size          the {@link Size} that needs to be tested.
     * @param aspectRatio   target aspect ratio represented by (width / height).
     * @param strictComparison whether the aspect ratio should be strictly the same.
     */
    public static boolean isWithinAspectRatio(Size size, boolean strictComparison,
                                              Size aspectRatio) {
        // Target aspect ratio equals width / height.
        float ratioMax;
        float ratioMin;
        if (strictComparison) {
            ratioMax = (float) size.getWidth() / size.getHeight();
            ratioMin = ratioMax;
        } else {
            // Loose mode widens the size ratio by one pixel each way: 640x480 spans 639/481≈1.328
            // to 641/479≈1.338.
            ratioMax = ((float) size.getWidth() + 1) / (size.getHeight() - 1.0F);
            ratioMin = ((float) size.getWidth() - 1) / (size.getHeight() + 1.0F);
        }

        // The target always gets the one-pixel tolerance, even in strict mode: 1920x1440 spans
        // 1919/1441≈1.3317 to 1921/1439≈1.3350.
        float targetRatioMax = ((float) aspectRatio.getWidth() + 1) / (aspectRatio.getHeight() - 1.0F);
        float targetRatioMin = ((float) aspectRatio.getWidth() - 1) / (aspectRatio.getHeight() + 1.0F);
        // True when the two ranges overlap, e.g. strict 640x480 (1.3333) against a 1920x1440
        // target.
        return ratioMax >= targetRatioMin && targetRatioMax >= ratioMin;
    }

    /**
     * Converts a {@link Rect} to a {@link Size}.
     */
    public static Size toSize(Rect rect) {
        return new Size(rect.width(), rect.height());
    }

    /**
     * Rotates a {@link Size} clock-wise.
     *
     * @param rotationDegrees the rotation degree is applied to the {@link Size}.
     */
    public static Size rotateSize(Size size, int rotationDegrees) {
        // Rotate a size by rotation degrees.
        DrawableResources.checkArgument(rotationDegrees % 90 == 0, "Invalid rotation degrees: " + rotationDegrees);

        // Multiples of 90 outside 0..270 are normalized first, e.g. -90 becomes 270 and 450
        // becomes 90, both swapping width and height.
        int normalizedRotationDegrees = normalizeDegrees(rotationDegrees);
        return isSwapped(normalizedRotationDegrees) ? new Size(size.getHeight(), size.getWidth()) :
                size;
    }

    /**
     * Returns {@code true} if the width height is swapped due to rotation.
     * Only 0, 90, 180 and 270 degrees are accepted.
     */
    public static boolean isSwapped(int rotation) {
        // Only exact 0, 90, 180 and 270 pass; 360 or -90 throw, so callers normalize first.
        if (rotation != 0 && rotation != 90 && rotation != 180 && rotation != 270) {
            throw new IllegalArgumentException(Texts.appendNumber(rotation, "Invalid rotation degrees: "));
        }
        return (rotation == 90 || rotation == 270);
    }

    /**
     * Normalize degree so that the absolute value is within 360.
     *
     * @param degree the degrees that needs to be normalized.
     */
    public static int normalizeDegrees(int degree) {
        degree %= 360; // Returns values in [0, 360) or (-360, 0].
        // Java % keeps the dividend's sign: -450 % 360 = -90, and adding 360 gives 270, so the
        // result is always in [0, 360).
        if (degree < 0) {
            degree += 360;
        }
        return degree;
    }


}
