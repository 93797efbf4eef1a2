/*
 * Single-argument callback that delivers an Outcome to one of two RentViewModel static handlers,
 * chosen by actionIndex, and returns the handler's result.
 */
package pl.pridaria.app.feature.rent;

import callback.SingleArgCallback;
import core.Outcome;

public final class RentViewModelInputAction implements SingleArgCallback {
    // Selects which view model handler this instance forwards to.
    public final int actionIndex;
    
    public final pl.pridaria.app.feature.rent.RentViewModel viewModel;
    
    public RentViewModelInputAction(pl.pridaria.app.feature.rent.RentViewModel viewModel, int actionIndex) {
        super();
        this.viewModel = viewModel;
        this.actionIndex = actionIndex;
    }
    
    @java.lang.Override()
    public final java.lang.Object invoke(java.lang.Object p1) {
        // Index 0 sends the outcome to updateAdState, and every other value sends it to
        // handleBikeDetailsResult. Both paths cast p1 to Outcome, so any other argument type
        // throws ClassCastException.
        switch (actionIndex) {
             case 0: {
                p1 = RentViewModel.updateAdState(((pl.pridaria.app.feature.rent.RentViewModel) viewModel), ((Outcome) p1));
                break;
             }
             default: {
                p1 = RentViewModel.handleBikeDetailsResult(((pl.pridaria.app.feature.rent.RentViewModel) viewModel), ((Outcome) p1));
                break;
             }
        }
        
        return p1;
    }
}
