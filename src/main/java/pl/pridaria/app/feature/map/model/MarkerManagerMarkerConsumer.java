/*
 * Receives a newly created NMarker and passes it, with the stored point and MarkerManager, to the
 * landmark handler for tag 0 or to the map point handler for any other tag.
 */
package pl.pridaria.app.feature.map.model;

import gg.c_2;

import pl.pridaria.app.domain.map.LandmarkPoint;
import pl.pridaria.app.domain.map.MapPoint;
import pl.pridaria.app.feature.map.marker.NMarker;

public final class MarkerManagerMarkerConsumer implements c_2 {
    // Selects landmark or map point handling.
    public final int switching_field;
    /**
     * Typed as Object because it holds a LandmarkPoint for tag 0 and a MapPoint otherwise; a
     * mismatch throws ClassCastException in invoke.
     */
    public final Object point;
    public final MarkerManager manager;

    public MarkerManagerMarkerConsumer(Object obj, MarkerManager markerManager, int i) {
        this.switching_field = i;
        this.point = obj;
        this.manager = markerManager;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.switching_field) {
            case 0:
                return MarkerManager$addLandmarks$1$1$1$1$2.addLandmarkMarker((LandmarkPoint) this.point, this.manager, (NMarker) p0);
            default:
                return MarkerManager$addMarkers$1$2$1$1.addMapPointMarker((MapPoint) this.point, this.manager, (NMarker) p0);
        }
    }
}
