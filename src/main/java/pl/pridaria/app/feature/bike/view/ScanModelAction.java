/*
 * Turns a ScanViewModel and an id into a no-argument action. Invoke routes the model to going
 * back, toggling the flashlight or opening the enter screen.
 */
package pl.pridaria.app.feature.bike.view;

import functions.Function0;

import pl.pridaria.app.feature.bike.viewmodel.ScanViewModel;

public final class ScanModelAction implements Function0 {
    public final int id;
    public final ScanViewModel model;

    public ScanModelAction(ScanViewModel scanViewModel, int id) {
        this.id = id;
        this.model = scanViewModel;
    }

    @Override
    public final Object invoke() {
        // Any id other than 0 or 1, including a negative one, opens the enter screen.
        switch (this.id) {
            case 0:
                return ScanScreenKt.goBackAction(this.model);
            case 1:
                return ScanScreenKt.toggleFlashlightAction(this.model);
            default:
                return ScanScreenKt.openEnterScreenAction(this.model);
        }
    }
}
