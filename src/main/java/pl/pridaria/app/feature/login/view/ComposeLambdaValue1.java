/*
 * Holds one of two one-argument callbacks whose target and state change type by lambdaId. For 0
 * they are a LoginViewState and an e1_2, and the argument is a Country passed to
 * onCountrySelected. Otherwise they are a gg.a_2 and a PhoneInputState, and the argument, an x_2,
 * goes to onPhoneNumberTextChanged.
 */
package pl.pridaria.app.feature.login.view;

import app.tasks.e1_2;

import b6.x_2;

import pl.pridaria.app.common.utils.Country;
import pl.pridaria.app.feature.login.LoginViewState;

public final class ComposeLambdaValue1 implements gg.c_2 {
    // Selects which of the merged lambda bodies invoke runs.
    public final int lambdaId;
    public final Object target;
    public final Object state;

    public ComposeLambdaValue1(int lambdaId, Object target, Object state) {
        this.lambdaId = lambdaId;
        this.target = target;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.lambdaId) {
            case 0:
                return PhoneNumberViewKt$PhoneNumberView$2$1.onCountrySelected((LoginViewState) this.target, (e1_2) this.state, (Country) obj);
            default:
                return PhoneNumberViewKt.onPhoneNumberTextChanged((gg.a_2) this.target, (PhoneInputState) this.state, (x_2) obj);
        }
    }
}
