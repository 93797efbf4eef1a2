/*
 * Wraps an hd.a_2 value and an index into a gg.a_2 action whose invoke() calls one of five static
 * listener-clearing helpers with that value.
 */
package pl.pridaria.app.map;

import gg.a_2;

public final class NMapSupplier implements a_2 {

    public final int index;
    public final hd.a_2 callback;

    public NMapSupplier(hd.a_2 map, int index) {
        this.index = index;
        this.callback = map;
    }

    // The index selects which lambda body this instance stands for.
    @Override
    public final Object invoke() {
        // Indexes 0 to 2 pick the camera change, move-start and idle helpers, with 0 reaching the
        // last return through the empty case. Index 3 picks the flexzone helper, and any other
        // value the marker helper.
        switch (this.index) {
            default: {
                return NMap$selectedMarkers$1$1.clearMarkerListeners(this.callback);
            }
            case 3: {
                return NMap$selectedFlexzone$1$1.clearFlexzoneListener(this.callback);
            }
            case 2: {
                return NMap$cameraRegionUpdates$1$1.clearCameraIdleListener(this.callback);
            }
            case 1: {
                return NMap$cameraRegionUpdates$1$1.clearCameraMoveStartListener(this.callback);
            }
            case 0: 
        }
        return NMap$cameraRegionUpdates$1$1.clearCameraChangeListener(this.callback);
    }
}
