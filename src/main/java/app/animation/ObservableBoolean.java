/*
 * Parent data carrying an observable enabled flag. ScrollMeasurePolicy reads it through a child's
 * z() to choose which children are measured in its first pass.
 */
package app.animation;

import app.tasks.n1_2;

public final class ObservableBoolean implements j5.q0_2 {

    public final n1_2 enabledState;

    public ObservableBoolean(boolean value) {
        this.enabledState = a4.b.u(value);
    }

    @Override
    public Object e() {
        return this;
    }
}
