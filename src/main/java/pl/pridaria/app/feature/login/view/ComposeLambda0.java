/*
 * Holds one of three zero-argument callbacks. invoke chooses one by lambdaId and passes target,
 * cast per case, together with state to a PhoneNumberViewKt or SmsCodeViewKt function, returning
 * its result.
 */
package pl.pridaria.app.feature.login.view;

import app.tasks.e1_2;

import r4.i_2;

public final class ComposeLambda0 implements gg.a_2 {
    // Selects which of the merged lambda bodies invoke runs.
    public final int lambdaId;
    public final e1_2 state;
    public final Object target;

    public ComposeLambda0(int lambdaId, e1_2 state, Object target) {
        this.lambdaId = lambdaId;
        this.target = target;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.lambdaId) {
            case 0:
                return PhoneNumberViewKt.handleBackPress((gg.c_2) this.target, this.state);
            case 1:
                return SmsCodeViewKt.onLoginClicked((gg.c_2) this.target, this.state);
            // Any lambdaId other than 0 or 1 lands here and needs target to be an i_2; otherwise
            // the cast throws.
            default:
                return PhoneNumberViewKt.openCountrySelectorAndClearFocus((i_2) this.target, this.state);
        }
    }
}
