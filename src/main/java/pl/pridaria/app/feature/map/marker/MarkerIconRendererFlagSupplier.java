/*
 * Captures a renderer, a MapPoint and a boolean so that a number icon can be rendered later
 * without arguments. Tag 0 renders the single-number icon and any other tag renders the
 * multiple-number icon, both with the same point and flag.
 */
package pl.pridaria.app.feature.map.marker;

import gg.a_2;

import pl.pridaria.app.domain.map.MapPoint;

public final class MarkerIconRendererFlagSupplier implements a_2 {
    // Selects single or multiple number rendering.
    public final int switching_field;
    public final MarkerIconRenderer renderer;
    public final MapPoint shelPoint;
    /**
     * Passed as the third argument of whichever render call runs. It is final, so repeated invokes
     * use the same value.
     */
    public final boolean renewal;

    public MarkerIconRendererFlagSupplier(MarkerIconRenderer markerIconRenderer, MapPoint mapPoint, boolean z, int i) {
        this.switching_field = i;
        this.renderer = markerIconRenderer;
        this.shelPoint = mapPoint;
        this.renewal = z;
    }

    @Override
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                {
                    // The locals only restate the fields; both branches hand the renderer, point
                    // and flag over in the same order.
                    MapPoint mapPoint = this.shelPoint;
                    boolean flag = this.renewal;
                    return MarkerIconRenderer.renderSingleNumberIcon(this.renderer, mapPoint, flag);
                }
            default:
                {
                    MapPoint mapPoint2 = this.shelPoint;
                    boolean flag2 = this.renewal;
                    return MarkerIconRenderer.renderMultipleNumberIcon(this.renderer, mapPoint2, flag2);
                }
        }
    }
}
