/*
 * On each back press, reads lazyAction's value, casts it to Action and runs it; a value of another
 * type makes the cast throw.
 */
package app.launch;

import app.tasks.AddressEditingState;

import functions.Action;

import host.BackCallbackBase;

public final class BackCallback extends BackCallbackBase {
    public final AddressEditingState lazyAction;

    public BackCallback(AddressEditingState lazyAction, boolean isEnabled) {
        super(isEnabled);
        this.lazyAction = lazyAction;
    }

    @Override
    public void handleOnBackPressed() {
        ((Action) this.lazyAction.getValue()).invoke();
    }
}
