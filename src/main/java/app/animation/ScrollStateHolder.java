/*
 * State shared between the scroll layout pieces. It exposes two values read through the source's
 * f() object, and keeps a size state and an animation node. ScrollMeasurePolicy writes laid-out
 * sizes into sizeState, and DisposableAction removes keys from animationNode.
 */
package app.animation;

import b3.n1_2;
import b3.t1_2;

public final class ScrollStateHolder implements n1_2 {
    public final t1_2 source;
    public final a4.n1_2 sizeState;
    public m4.e density;
    public final y2.e0_2 animationNode;

    public ScrollStateHolder(t1_2 source, m4.e density) {
        this.source = source;
        this.density = (m4.e) density;
        // Starts as the packed size 0 until the first measurement outside the scope.Y() case
        // writes a real size.
        sizeState = a4.b.u(new j6.l_2(0L));

        // value unused
        long[] sharedKeys = y2.l0_2.a;
        y2.e0_2 mapSource = new y2.e0_2();
        animationNode = mapSource;
    }

    @Override
    public Object a() {
        // Both accessors re-read source.f() on each call and return nothing cached here.
        return this.source.f().a();
    }

    @Override
    public Object c() {
        return this.source.f().c();
    }
}
