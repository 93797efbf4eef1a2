/*
 * Defines the packed width/height value used to mean "no size".
 */
package app.animation;

public abstract class PackedIntSize {
    public static final long unspecified;

    static {
        // Integer.MIN_VALUE packed into both halves
        long packed = Integer.MIN_VALUE;
        // The low half is masked because the int is sign-extended to a long; without the mask its
        // upper bits would overwrite the high half.
        unspecified = packed & 0xffffffffL | packed << 32;
    }
}
