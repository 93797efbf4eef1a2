/*
 * Holds an action, a handler and an int, and forwards them with the cast call arguments to
 * restartWithCallbacks in either DrawerKt or BrandPickerBottomSheetKt. Which one is called depends
 * only on the constructor that built the instance.
 */
package pl.pridaria.app.feature.drawer;

import app.tasks.l_2;

import pl.pridaria.app.ui.components.brandpicker.BrandPickerBottomSheetKt;

public final class DrawerSwitchBiFunction implements gg.e {
    // Selects which target the call is forwarded to.
    public final int variant;
    public final gg.a_2 action;
    public final gg.c_2 handler;
    public final int value;

    /**
     * The action-first constructor fixes variant at 0, which routes to DrawerKt.
     */
    public DrawerSwitchBiFunction(gg.a_2 action, gg.c_2 handler, int value) {
        this.variant = 0;
        this.action = action;
        this.handler = handler;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                return DrawerKt.restartWithCallbacks(this.action, this.handler, this.value, (l_2) obj, (Integer) obj2);
            default:
                return BrandPickerBottomSheetKt.restartWithCallbacks(this.action, this.handler, this.value, (l_2) obj, (Integer) obj2);
        }
    }

    /**
     * The handler-first constructor fixes variant at 1. Since the two constructors list the same
     * types in a different order, overload resolution alone decides the target.
     */
    public DrawerSwitchBiFunction(gg.c_2 handler, gg.a_2 action, int value) {
        this.variant = 1;
        this.handler = handler;
        this.action = action;
        this.value = value;
    }
}
