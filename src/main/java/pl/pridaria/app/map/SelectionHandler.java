/*
 * Keeps a scope and passes it, as the first argument, with either a LatLng or a k_2 flexzone to
 * static emit helpers for selected markers and flexzones.
 */
package pl.pridaria.app.map;

import com.google.android.gms.maps.model.LatLng;

import jd.k_2;

import ug.v;

public final class SelectionHandler {

    public final v scope;

    public SelectionHandler(v scope) {
        this.scope = scope;
    }

    public void selectMarker(LatLng latLng) {
        NMap$selectedMarkers$1$1.emitEmptySelectedMarker(this.scope, latLng);
    }

    public void selectFlexzone(k_2 flexzone) {
        NMap$selectedFlexzone$1$1.emitSelectedFlexzone(this.scope, flexzone);
    }
}
