/*
 * Defers one of two static MarkerIconRenderer calls on a stored renderer: tag 0 creates the
 * landmark icon, and any other tag loads the landmark. Each invoke repeats the call, because
 * nothing is cached here.
 */
package pl.pridaria.app.feature.map.marker;

import gg.a_2;

public final class MarkerIconRendererSupplier implements a_2 {
    // Selects which renderer call is made.
    public final int switching_field;
    public final MarkerIconRenderer renderer;

    public MarkerIconRendererSupplier(MarkerIconRenderer markerIconRenderer, int i) {
        this.switching_field = i;
        this.renderer = markerIconRenderer;
    }

    @Override
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                return MarkerIconRenderer.createLandmarkIcon(this.renderer);
            default:
                return MarkerIconRenderer.loadLandmark(this.renderer);
        }
    }
}
