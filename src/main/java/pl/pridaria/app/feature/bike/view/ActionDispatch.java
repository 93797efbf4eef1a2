/*
 * Packs two single-argument callbacks into one Function1 class. The id chosen at construction
 * decides how invoke casts the stored target and the call argument, and which static helper of
 * EnterScreenKt$EnterScreen$3 receives them.
 */
package pl.pridaria.app.feature.bike.view;

import app.tasks.AddressEditingState;

import functions.Function1;

import focus.FocusManager;

import keyboard.KeyboardController;

public final class ActionDispatch implements Function1 {
    public final int id;
    public final Object target;

    public ActionDispatch(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object invoke(Object argument) {
        // Id 0 clears focus with the stored FocusManager. Any other id, not just 1, expects an
        // AddressEditingState target and a String argument. A mismatched pairing throws
        // ClassCastException at call time.
        switch (this.id) {
            case 0:
                return EnterScreenKt$EnterScreen$3.clearFocus((FocusManager) this.target, (KeyboardController) argument);
            default:
                return EnterScreenKt$EnterScreen$3.setNumber((AddressEditingState) this.target, (String) argument);
        }
    }
}
