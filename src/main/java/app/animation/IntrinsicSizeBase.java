/*
 * Base layout node whose four intrinsic size queries each forward to one matching query on the
 * single child. F goes to q, M to a, r to O, and x to m, with the same extent. ScrollMeasurePolicy
 * uses the same pairing across several children.
 */
package app.animation;

import app.lambda.o0_2;
import app.lambda.w_2;

public abstract class IntrinsicSizeBase extends m4.p_2 implements w_2 {
    @Override
    public final int F(o0_2 scope, j5.i0_2 measurable, int extent) {
        return measurable.q(extent);
    }

    @Override
    public final int M(o0_2 scope, j5.i0_2 measurable, int extent) {
        return measurable.a(extent);
    }

    @Override
    public final int r(o0_2 scope, j5.i0_2 measurable, int extent) {
        return measurable.O(extent);
    }

    @Override
    public final int x(o0_2 scope, j5.i0_2 measurable, int extent) {
        return measurable.m(extent);
    }
}
