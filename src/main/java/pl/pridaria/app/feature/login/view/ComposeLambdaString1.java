/*
 * Holds one of two callbacks that take a String and pass it, with the stored e1_2 state, to
 * SmsCodeViewKt.updateCodeText for lambdaId 0 or to VoucherScreenKt.setCodeText for any other id.
 */
package pl.pridaria.app.feature.login.view;

import app.tasks.e1_2;

import pl.pridaria.app.feature.voucher.VoucherScreenKt;

public final class ComposeLambdaString1 implements gg.c_2 {
    // Selects which of the merged lambda bodies invoke runs.
    public final int lambdaId;
    public final e1_2 state;

    public ComposeLambdaString1(e1_2 state, int lambdaId) {
        this.lambdaId = lambdaId;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.lambdaId) {
            case 0:
                return SmsCodeViewKt.updateCodeText(this.state, (String) obj);
            default:
                return VoucherScreenKt.setCodeText(this.state, (String) obj);
        }
    }
}
