/*
 * Carries a MarkerManager and a MapsCity into a single-argument callback. Tag 0 expects the
 * rendered NBitmapDescriptor for the city, and any other tag expects the created NMarker. Either
 * one is handed to the matching MarkerManager static handler.
 */
package pl.pridaria.app.feature.map.model;

import gg.c_2;

import pl.pridaria.api.model.MapsCity;
import pl.pridaria.app.feature.map.marker.NBitmapDescriptor;
import pl.pridaria.app.feature.map.marker.NMarker;

public final class MarkerManagerCityFunction implements c_2 {
    // Selects which city marker callback is invoked.
    public final int switching_field;
    public final MarkerManager manager;
    public final MapsCity city;

    public MarkerManagerCityFunction(MarkerManager markerManager, MapsCity mapsCity, int i) {
        this.switching_field = i;
        this.manager = markerManager;
        this.city = mapsCity;
    }

    @Override
    public final Object invoke(Object p0) {
        // The expected argument type depends only on the tag, so passing a marker to a tag-0
        // instance throws ClassCastException.
        switch (this.switching_field) {
            case 0:
                return MarkerManager.onCityRendered(this.manager, this.city, (NBitmapDescriptor) p0);
            default:
                return MarkerManager.onCityMarkerCreated(this.manager, this.city, (NMarker) p0);
        }
    }
}
