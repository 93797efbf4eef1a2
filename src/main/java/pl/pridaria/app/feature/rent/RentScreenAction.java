/*
 * No-argument callback bound to a RentViewModel. It runs one of four rent screen actions, picked
 * by actionIndex, and returns that action's result.
 */
package pl.pridaria.app.feature.rent;

import callback.NoArgCallback;

public final class RentScreenAction implements NoArgCallback {
    // Selects which screen callback this instance forwards to.
    public final int actionIndex;
    public final pl.pridaria.app.feature.rent.RentViewModel viewModel;
    
    public RentScreenAction(pl.pridaria.app.feature.rent.RentViewModel viewModel, int actionIndex) {
        super();
        this.viewModel = viewModel;
        this.actionIndex = actionIndex;
    }
    
    @java.lang.Override()
    public final java.lang.Object invoke() {
        // Indexes 0, 1 and 2 go to RentScreenKt handlers: the location permission request and the
        // two dialog closes. Any other value, including negatives, reaches
        // RentViewModel.closeRoamingDialogStep rather than a screen handler.
        switch (actionIndex) {
             case 0: {
                return RentScreenKt.onRequestLocationPermissionClick(((pl.pridaria.app.feature.rent.RentViewModel) viewModel));
             }
             case 1: {
                return RentScreenKt.onCloseLocationDialogClick(((pl.pridaria.app.feature.rent.RentViewModel) viewModel));
             }
             case 2: {
                return RentScreenKt.onCloseRoamingDialogClick(((pl.pridaria.app.feature.rent.RentViewModel) viewModel));
             }
             default: {
                return RentViewModel.closeRoamingDialogStep(((pl.pridaria.app.feature.rent.RentViewModel) viewModel));
             }
        }
    }
}
