/*
 * Holds one of two two-argument callbacks built around a stored gg.c_2 action and a changed int.
 * invoke casts the first argument to l_2, unboxes the second to an int, and forwards all four to
 * SmsCodeViewKt or CountrySelectorKt, by lambdaId.
 */
package pl.pridaria.app.feature.login.view;

import app.tasks.l_2;

import pl.pridaria.app.ui.components.CountrySelectorKt;

public final class ComposeLambdaAction2 implements gg.e {
    public final int changed;
    // Selects which of the merged lambda bodies invoke runs.
    public final int lambdaId;
    public final gg.c_2 action;

    public ComposeLambdaAction2(gg.c_2 action, int changed, int lambdaId) {
        this.lambdaId = lambdaId;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i2 = this.lambdaId;
        l_2 composer = (l_2) obj;
        // Unboxing throws if the second argument is null, and the cast throws if it is not an
        // Integer.
        int intValue = ((Integer) obj2).intValue();
        switch (i2) {
            case 0:
                return SmsCodeViewKt.renderCodeInputView(this.action, this.changed, composer, intValue);
            default:
                return CountrySelectorKt.invokeCountrySelector(this.action, this.changed, composer, intValue);
        }
    }
}
