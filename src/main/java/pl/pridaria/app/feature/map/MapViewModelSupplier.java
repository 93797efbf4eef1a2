/*
 * Lets a MapViewModel action be passed around as a no-argument call. Tags 0 to 2 send the stored
 * view model to the MapScreenKt helpers that hide dialogs or resend the activation link. Any other
 * tag calls MapViewModel.runViewModelAction.
 */
package pl.pridaria.app.feature.map;

import gg.a_2;

public final class MapViewModelSupplier implements a_2 {
    // Selects which view model action is invoked.
    public final int switching_field;
    public final MapViewModel viewModel;

    public MapViewModelSupplier(MapViewModel mapViewModel, int i) {
        this.switching_field = i;
        this.viewModel = mapViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                return MapScreenKt.hideEmailNotVerifiedDialog(this.viewModel);
            case 1:
                return MapScreenKt.resendActivationLink(this.viewModel);
            case 2:
                return MapScreenKt.hideProfileDataNotFilledDialog(this.viewModel);
            default:
                return MapViewModel.runViewModelAction(this.viewModel);
        }
    }
}
