/*
 * Pairs a callback with a variant and, through render, hands it together with a w5.n argument to
 * one of two roaming terms handlers.
 */
package pl.pridaria.app.ui.components;

import kotlin.jvm.functions.Function0;

public final class RoamingTermsAction {

    // Selects which roaming terms handler is called.
    public final int variant;
    public final Function0 action;

    public RoamingTermsAction(Function0 action, int variant) {
        this.variant = variant;
        this.action = action;
    }

    public final void render(w5.n n) {
        // 0 reaches the first handler and any other value the secondary one; render returns
        // nothing.
        switch (this.variant) {
            case 0:
                RoamingTermsBottomSheetKt.RoamingTermsView_iJ3Q$lambda$1$lambda$0(this.action, n);
                return;
            default:
                RoamingTermsBottomSheetKt.handleSecondaryRoamingAction(this.action, n);
                return;
        }
    }
}
