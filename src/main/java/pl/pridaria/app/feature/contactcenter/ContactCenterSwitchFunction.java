/*
 * Wraps a stored c_2 object so that a one-argument invoke hands it, with the cast call argument,
 * to one of four handlers chosen by variant.
 */
package pl.pridaria.app.feature.contactcenter;

import gg.c_2;

import pl.pridaria.api.model.RemoteConfigBrand;
import pl.pridaria.app.feature.login.view.SmsCodeViewKt;
import pl.pridaria.app.feature.rent.RentScreenKt;

import r4.t_2;

public final class ContactCenterSwitchFunction implements c_2 {
    // Selects which target the call is forwarded to.
    public final int variant;
    public final c_2 function;

    /**
     * Takes the wrapped object first and variant second.
     */
    public ContactCenterSwitchFunction(c_2 function, int variant) {
        this.variant = variant;
        this.function = function;
    }

    @Override
    public final Object invoke(Object obj) {
        // Case 0 expects a RemoteConfigBrand, case 1 a t_2, and case 2 and every other value a
        // String; a wrong argument type fails the cast with ClassCastException.
        switch (this.variant) {
            case 0:
                return ContactCenterScreenKt.selectBrand(this.function, (RemoteConfigBrand) obj);
            case 1:
                return SmsCodeViewKt.onCodeFieldChange(this.function, (t_2) obj);
            case 2:
                return SmsCodeViewKt.onCodeTextChange(this.function, (String) obj);
            default:
                return RentScreenKt.onTextChange(this.function, (String) obj);
        }
    }
}
