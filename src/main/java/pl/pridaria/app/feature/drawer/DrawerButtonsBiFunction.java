/*
 * Binds a gg.a_2 action and one int so that invoke can pass them, with the cast call arguments, to
 * one of five callback restart functions in drawer, SMS-code and map-button code. Every target
 * receives action, value, the l_2 and the unboxed int, in that order.
 */
package pl.pridaria.app.feature.drawer;

import app.tasks.l_2;

import pl.pridaria.app.feature.login.view.SmsCodeViewKt;
import pl.pridaria.app.ui.components.MapButtonsKt;

public final class DrawerButtonsBiFunction implements gg.e {
    // Selects which target the call is forwarded to.
    public final int variant;
    public final gg.a_2 action;
    public final int value;

    /**
     * Constructor order is value, variant, action, which matches neither the field order nor the
     * order used in the target calls.
     */
    public DrawerButtonsBiFunction(int value, int variant, gg.a_2 action) {
        this.value = value;
        this.variant = variant;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Variant 4 and any value outside 0 to 3 go to MapButtonsKt.restartWithListener.
        // intValue() throws NullPointerException on a null second argument.
        switch (this.variant) {
            case 0:
                return DrawerKt.restartWithCallback(this.action, this.value, (l_2) obj, ((Integer) obj2).intValue());
            case 1:
                return SmsCodeViewKt.restartWithCallback(this.action, this.value, (l_2) obj, ((Integer) obj2).intValue());
            case 2:
                return MapButtonsKt.restartWithCallback(this.action, this.value, (l_2) obj, ((Integer) obj2).intValue());
            case 3:
                return MapButtonsKt.restartWithHandler(this.action, this.value, (l_2) obj, ((Integer) obj2).intValue());
            default:
                return MapButtonsKt.restartWithListener(this.action, this.value, (l_2) obj, ((Integer) obj2).intValue());
        }
    }
}
