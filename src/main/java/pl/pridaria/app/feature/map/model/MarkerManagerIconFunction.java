/*
 * Holds a MapPointWithMarker and the MarkerIcon it should display. When the rendered
 * NBitmapDescriptor arrives, all three go to onMarkerIconRendered for tag 0 or to
 * onMarkerRerendered for any other tag.
 */
package pl.pridaria.app.feature.map.model;

import gg.c_2;

import pl.pridaria.app.feature.map.marker.MarkerIcon;
import pl.pridaria.app.feature.map.marker.NBitmapDescriptor;

public final class MarkerManagerIconFunction implements c_2 {
    // Selects which icon callback is invoked.
    public final int switching_field;
    public final MapPointWithMarker marker;
    /**
     * Final and set at construction, so a render that completes later still reports the icon this
     * object was created with.
     */
    public final MarkerIcon newIcon;

    public MarkerManagerIconFunction(MapPointWithMarker mapPointWithMarker, MarkerIcon markerIcon, int i) {
        this.switching_field = i;
        this.marker = mapPointWithMarker;
        this.newIcon = markerIcon;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.switching_field) {
            case 0:
                return MarkerManager.onMarkerIconRendered(this.marker, this.newIcon, (NBitmapDescriptor) p0);
            default:
                return MarkerManager.onMarkerRerendered(this.marker, this.newIcon, (NBitmapDescriptor) p0);
        }
    }
}
