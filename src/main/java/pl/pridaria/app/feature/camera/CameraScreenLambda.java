/*
 * Adapts four camera screen actions to the no-argument Function0 shape, each bound to the same
 * CameraViewModel. invoke() routes on index: 0 is back, 1 is flashlight toggle and 2 is take
 * photo.
 */
package pl.pridaria.app.feature.camera;

import functions.Function0;

// One class for several camera screen callbacks; index selects which one runs.
public final class CameraScreenLambda implements Function0 {
    public final int index;
    public final CameraViewModel $viewModel;

    public CameraScreenLambda(CameraViewModel cameraViewModel, int i) {
        this.index = i;
        this.$viewModel = cameraViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return CameraScreenKt.onBackClick(this.$viewModel);
            case 1:
                return CameraScreenKt.onFlashlightToggle(this.$viewModel);
            case 2:
                return CameraScreenKt.onTakePhoto(this.$viewModel);
            default:
                // Any index other than 0, 1 or 2, including negative ones, falls through to the
                // camera switch.
                return CameraScreenKt.onSwitchCameraClick(this.$viewModel);
        }
    }
}
