/*
 * Holds one of two one-argument callbacks over a stored focusManager. invoke casts its argument to
 * u0_2 and passes both to PhoneNumberViewKt or InputFieldKt, depending on lambdaId.
 */
package pl.pridaria.app.feature.login.view;

import q3.u0_2;

import r4.i_2;

import pl.pridaria.app.ui.components.input.InputFieldKt;

public final class ComposeLambda1 implements gg.c_2 {
    // Selects which of the merged lambda bodies invoke runs.
    public final int lambdaId;
    public final i_2 focusManager;

    public ComposeLambda1(i_2 focusManager, int lambdaId) {
        this.lambdaId = lambdaId;
        this.focusManager = focusManager;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.lambdaId) {
            case 0:
                return PhoneNumberViewKt.onKeyboardActionDone(this.focusManager, (u0_2) obj);
            // Every lambdaId except 0 selects this branch.
            default:
                return InputFieldKt.onImeActionClearFocus(this.focusManager, (u0_2) obj);
        }
    }
}
