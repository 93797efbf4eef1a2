/*
 * Defers one of two scan actions. Id 0 closes the stored ImageProxy, and any other id builds an
 * analyzer factory from the stored ScanViewModel, so the target's type must match the id.
 */
package pl.pridaria.app.feature.bike.viewmodel;

import camera.ImageProxy;

import functions.Function0;

public final class ScanViewModelAction implements Function0 {
    public final int id;
    public final Object target;

    public ScanViewModelAction(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return ScanViewModel$processImageProxy$1.closeImageProxy((ImageProxy) this.target);
            default:
                return ScanViewModel.createAnalyzerFactory((ScanViewModel) this.target);
        }
    }
}
