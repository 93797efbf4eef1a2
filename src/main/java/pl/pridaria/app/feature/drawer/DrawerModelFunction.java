/*
 * Holds a DrawerViewModel so that a one-argument invoke can route the cast argument, together with
 * that view model, to one of six handlers. Variants 0 to 2 take a RemoteConfigBrand and go to
 * DrawerKt, and the rest take an n and go to static DrawerViewModel methods.
 */
package pl.pridaria.app.feature.drawer;

import pl.pridaria.api.model.RemoteConfigBrand;

import sf.n;

public final class DrawerModelFunction implements gg.c_2 {
    // Selects which target the call is forwarded to.
    public final int variant;
    public final DrawerViewModel viewModel;

    public DrawerModelFunction(DrawerViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Variant 5 and any value outside 0 to 4 use storeResult. An argument of the wrong type
        // for the chosen case throws ClassCastException.
        switch (this.variant) {
            case 0:
                return DrawerKt.onBrandSelected(this.viewModel, (RemoteConfigBrand) obj);
            case 1:
                return DrawerKt.onBrandClick(this.viewModel, (RemoteConfigBrand) obj);
            case 2:
                return DrawerKt.onBrandChosen(this.viewModel, (RemoteConfigBrand) obj);
            case 3:
                return DrawerViewModel.applyResult(this.viewModel, (n) obj);
            case 4:
                return DrawerViewModel.collectResult(this.viewModel, (n) obj);
            default:
                return DrawerViewModel.storeResult(this.viewModel, (n) obj);
        }
    }
}
