/*
 * Reads the platform scroll friction once and builds a remembered fling spec for the current
 * composition. The spec wraps a FlingDecaySpec built from the screen density. It is rebuilt only
 * when the density value changes or the slot is empty.
 */
package app.animation;

import android.view.ViewConfiguration;

public abstract class FlingUtils {
    public static final float scrollFriction =
            ViewConfiguration.getScrollFriction();

    public static final b3.s_2 rememberFlingSpec(a4.l_2 composer) {
        a4.r_2 impl = (a4.r_2) composer;
        // Reads the density from the composition local m5.m1_2.h.
        j6.c_2 density = (j6.c_2) impl.k(m5.m1_2.h);
        // d(...) reports whether the density value differs from the last call at this slot.
        // Together with the empty-slot check, this decides whether a new spec is built.
        boolean shouldRecompute = impl.d(density.b());
        Object obj = impl.L();
        if (shouldRecompute || obj == a4.k_2.a) {
            FlingDecaySpec calculator = new FlingDecaySpec(density);
            b3.s_2 flingSpec = new b3.s_2(calculator);
            impl.i0(flingSpec);
            obj = flingSpec;
        }
        b3.s_2 flingSpec = (b3.s_2) obj;
        return flingSpec;
    }
}
