/*
 * Single-argument callback that forwards a registration screen event, together with the held view
 * model, to a RegistrationScreenKt function chosen by actionIndex, and returns that function's
 * result.
 */
package pl.pridaria.app.feature.registration;

import callback.SingleArgCallback;

public final class RegistrationActionHandler implements SingleArgCallback {
    // Selects which screen callback this instance forwards to.
    public final int actionIndex;
    public final pl.pridaria.app.feature.registration.RegistrationViewModel viewModel;
    
    public RegistrationActionHandler(pl.pridaria.app.feature.registration.RegistrationViewModel viewModel, int actionIndex) {
        super();
        this.viewModel = viewModel;
        this.actionIndex = actionIndex;
    }
    
    @java.lang.Override()
    public final java.lang.Object invoke(java.lang.Object p1) {
        // The expected argument type depends on the index: a String array for 0 and a String for
        // every other value. A mismatched argument throws ClassCastException at the cast.
        switch (actionIndex) {
             case 0: {
                p1 = RegistrationScreenKt.onRegistered(((pl.pridaria.app.feature.registration.RegistrationViewModel) viewModel), (java.lang.String[]) p1);
                break;
             }
             default: {
                p1 = RegistrationScreenKt.onOpenLink(((pl.pridaria.app.feature.registration.RegistrationViewModel) viewModel), (java.lang.String) p1);
                break;
             }
        }
        
        return p1;
    }
}
