/*
 * Stateless single-argument callback that casts its argument to RentUiAction and returns the
 * result of ComposableSingletons$RentScreenKt$2.ignoreAction.
 */
package pl.pridaria.app.feature.rent;

import callback.SingleArgCallback;

public final class RentUiActionHandler implements SingleArgCallback {
    
    public RentUiActionHandler() {
        super();
    }
    
    @java.lang.Override()
    public final java.lang.Object invoke(java.lang.Object p1) {
        p1 = ComposableSingletons$RentScreenKt$2.ignoreAction(((pl.pridaria.app.feature.rent.RentUiAction) p1));
        return p1;
    }
}
