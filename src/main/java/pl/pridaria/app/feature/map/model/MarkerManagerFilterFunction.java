/*
 * Turns a stored list into a one-argument test that reports whether a flexzone, a marker or a
 * landmark has its brand hidden. Tag 0 checks flexzones, tag 1 checks markers and any other tag
 * checks landmarks. The list is passed as the first argument to the matching MarkerManager check.
 */
package pl.pridaria.app.feature.map.model;

import java.util.List;

import gg.c_2;

public final class MarkerManagerFilterFunction implements c_2 {
    // Selects which kind of map element is checked.
    public final int switching_field;
    public final List property0;

    public MarkerManagerFilterFunction(int i, List list) {
        this.switching_field = i;
        this.property0 = list;
    }

    @Override
    public final Object invoke(Object p0) {
        boolean hiddenLandmarkBrand;
        switch (this.switching_field) {
            case 0:
                hiddenLandmarkBrand = MarkerManager.isFlexzoneBrandHidden(this.property0, (FlexzoneWithPolygonOptions) p0);
                break;
            case 1:
                hiddenLandmarkBrand = MarkerManager.isMarkerBrandHidden(this.property0, (MapPointWithMarker) p0);
                break;
            default:
                hiddenLandmarkBrand = MarkerManager.isLandmarkBrandHidden(this.property0, (LandmarkWithMarker) p0);
                break;
        }
        // invoke returns Object, so the primitive result is boxed; Boolean.valueOf returns the
        // shared TRUE or FALSE instance.
        return Boolean.valueOf(hiddenLandmarkBrand);
    }
}
