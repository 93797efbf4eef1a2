/*
 * Builds a remembered color animation inside a composition and returns its state. Stored in the
 * composer slot is a color converter built for the start color's color space. It is rebuilt only
 * when the color space changes or the slot has nothing stored yet. The converter is then passed to
 * b3.e.b with the start color, the caller's spec and the label "ColorAnimation".
 */
package app.animation;

import app.tasks.x2_2;

import b3.x1_2;
import b3.y1_2;
import b3.z1_2;

public abstract class ColorAnimations {
    static {
        b3.d_2.r(7, null);
    }

    public static final x2_2 animateColor(final long initialValue, x1_2 animationSpec, a4.l_2 composerInterface) {
        u4.c_2 colorSpace = t4.r_2.f(initialValue);
        a4.r_2 composerImpl = (a4.r_2) composerInterface;
        // Asks the composer whether the color space differs from the last recorded one, then reads
        // the value remembered in the current slot.
        boolean changed = composerImpl.g(colorSpace);
        Object objRememberedValue = composerImpl.L();
        Object composerVarNext = a4.k_2.a;
        boolean invalidateOnChange = changed;
        // A new converter is built only on change, or when L() returned the marker a4.k_2.a.
        // Otherwise the remembered converter is reused, so recompositions with the same color
        // space keep the same instance.
        if (invalidateOnChange || objRememberedValue == composerVarNext) {
            u4.c_2 cspace = t4.r_2.f(initialValue);
            ColorSpaceLambda cspaceIndex = new ColorSpaceLambda(0, cspace);
            // value unused
            y1_2 baseConverter = z1_2.a;
            // The converter pairs the color-to-vector lambda with a lambda bound to the start
            // color's color space.
            y1_2 converter =
                new y1_2(ConverterLambdas.COLOR_TO_VECTOR, cspaceIndex);
            // Records the new converter in the composer slot so the next pass reads it back
            // through L().
            composerImpl.i0(converter);
            objRememberedValue = converter;
        }
        y1_2 animatableValuev1 = (y1_2) objRememberedValue;

        x2_2 colorAnimationState =
                b3.e.b(new t4.r_2(initialValue),
                        animatableValuev1,
                        animationSpec,
                        null,
                        "ColorAnimation",
                        composerImpl, 0, 8);
        return colorAnimationState;
    }
}
