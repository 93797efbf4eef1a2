/*
 * Holds one of two two-argument callbacks. Which one is fixed by the constructor used, since
 * lambdaId is not a parameter. invoke casts the first argument to l_2, unboxes the second to an
 * int, and forwards them with the stored value, flags and target.
 */
package pl.pridaria.app.feature.login.view;

import app.tasks.l_2;

import m4.q_2;

import pl.pridaria.app.ui.components.SeparatorKt;

public final class ComposeLambda2 implements gg.e {
    // Selects which of the merged lambda bodies invoke runs.
    public final int lambdaId;
    public final int value;
    public final Object target;
    public final int flags;

    /**
     * Selects body 0, the CommonKt.subtitleAdapter call, and requires target to be an Object
     * array.
     */
    public ComposeLambda2(int value, int flags, Object[] target) {
        this.lambdaId = 0;
        this.value = value;
        this.target = target;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue;
        switch (this.lambdaId) {
            case 0:
                l_2 composer = (l_2) obj;
                intValue = ((Integer) obj2).intValue();
                return CommonKt.subtitleAdapter(this.value, (Object[]) this.target, this.flags, composer, intValue);
            default:
                return SeparatorKt.invokeSeparator((q_2) this.target, this.value, this.flags, (l_2) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * Selects body 1, the SeparatorKt.invokeSeparator call, with target read as a q_2.
     */
    public ComposeLambda2(q_2 target, int value, int flags) {
        this.lambdaId = 1;
        this.target = target;
        this.value = value;
        this.flags = flags;
    }
}
