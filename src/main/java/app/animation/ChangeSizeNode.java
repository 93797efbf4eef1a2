/*
 * Layout node that measures its single child and reports a size that may be animated toward the
 * child's measured size. A size is packed with width in the high 32 bits and height in the low 32
 * bits. While an animator is set, the reported size comes from the animation value and is
 * remembered in lastSize. The placement is handed to ChangeSizePlacement.
 */
package app.animation;

public final class ChangeSizeNode extends IntrinsicSizeBase {
    public ScrollStateHolder holder;

    public a4.e1_2 flingCalculator;

    /**
     * The last size reported, in packed width/height form, or the value C0 resets it to.
     */
    public long lastSize;

    public b3.m1_2 animator;

    @Override
    public final void C0() {
        // Clears the remembered size to androidx.compose.animation.a_2.a when C0 is called.
        lastSize = androidx.compose.animation.a_2.a;
    }

    @Override
    public j5.k0_2 a(j5.l0_2 scope, j5.i0_2 measurableInput, long constraints) {
        j5.t0_2 measurable = measurableInput.t(constraints);

        long ticket;
        // When scope.Y() is true, the child's own size is used unchanged and lastSize is left
        // untouched.
        if (scope.Y()) {
            ticket = (long) measurable.C << 32 | measurable.P & 4294967295L;
        } else {
            b3.m1_2 candidate = animator;
            if (candidate == null) {
                ticket = (long) measurable.C << 32 | measurable.P & 4294967295L;
                // With no animator, the size snaps straight to the child's size, which is stored
                // so a later animation has a starting point.
                lastSize = ticket;
            } else {
                int width = measurable.C;
                long targetSize = (long) width << 32 | measurable.P & 4294967295L;

                // Both lambdas get the same packed target size and differ only in their mode
                // argument, 0 or 1. Whatever the animation currently holds becomes both this
                // pass's size and the new lastSize.
                b3.l1 animation = candidate.a(new SizeAnimationLambda(this, targetSize, 0),
                                new SizeAnimationLambda(this, targetSize, 1));

                ticket = ((j6.l_2) animation.getValue()).a;
                lastSize = ((j6.l_2) animation.getValue()).a;
            }
        }
        // Unpacks the 64-bit size. For example, 0x0000006400000032 gives a width of 100 and a
        // height of 50.
        int x = (int) (ticket >> 32);
        int y = (int) (4294967295L & ticket);
        ChangeSizePlacement frameLambda = new ChangeSizePlacement(this, measurable, ticket);
        return scope.y(x, y, tf.t_2.C, frameLambda);
    }
}
