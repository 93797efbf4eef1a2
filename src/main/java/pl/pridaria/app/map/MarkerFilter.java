/*
 * Tests one h_2 marker by passing it, with two stored collections and a scope, to
 * NMap$selectedMarkers$1$1.findSelectedMarker, and returns that boolean.
 */
package pl.pridaria.app.map;

import java.util.Collection;

import jd.h_2;

import ug.v;

public final class MarkerFilter {

    public final Collection flexzones;
    public final Collection markers;
    public final v scope;

    public MarkerFilter(Collection markers, Collection flexzones, v scope) {
        this.markers = markers;
        this.flexzones = flexzones;
        this.scope = scope;
    }

    public final boolean accept(h_2 mapMarker) {
        // Markers are passed before flexzones here, matching the constructor rather than the field
        // declaration order.
        return NMap$selectedMarkers$1$1.findSelectedMarker(this.markers, this.flexzones, this.scope, mapMarker);
    }
}
