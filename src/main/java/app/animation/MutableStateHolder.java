/*
 * Holds one state object that starts at the packed size 0.
 */
package app.animation;

import app.tasks.n1_2;

public final class MutableStateHolder implements AnimationScopeBase {
    public final n1_2 value = a4.b.u(new j6.l_2(0L));
}
