/*
 * Binds a MapViewModel and an ActiveRent so that a result delivered later, cast to n, reaches
 * applyRentResult for tag 0 or handleRentResult for any other tag.
 */
package pl.pridaria.app.feature.map;

import gg.c_2;

import pl.pridaria.app.feature.bike.data.ActiveRent;

import sf.n;

public final class MapViewModelRentFunction implements c_2 {
    // Selects which rent result handler is invoked.
    public final int switching_field;
    public final MapViewModel viewModel;
    public final ActiveRent rentArg;

    /**
     * The rent is fixed at construction, so each invoke passes that same ActiveRent whatever value
     * arrives as p0.
     */
    public MapViewModelRentFunction(MapViewModel mapViewModel, ActiveRent activeRent, int i) {
        this.switching_field = i;
        this.viewModel = mapViewModel;
        this.rentArg = activeRent;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.switching_field) {
            case 0:
                return MapViewModel.applyRentResult(this.viewModel, this.rentArg, (n) p0);
            default:
                return MapViewModel.handleRentResult(this.viewModel, this.rentArg, (n) p0);
        }
    }
}
