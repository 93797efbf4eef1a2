/*
 * Pairs a MapPoint with one of five marker icon styles. Once a MarkerIconRenderer is passed to
 * invoke, the matching MarkerIcon render task runs for that point and its result is returned.
 */
package pl.pridaria.app.feature.map.marker;

import gg.c_2;

import pl.pridaria.app.domain.map.MapPoint;

public final class MarkerIconFactoryFunction implements c_2 {
    // Selects which marker icon variant is rendered.
    public final int switching_field;
    public final MapPoint point;

    public MarkerIconFactoryFunction(MapPoint mapPoint, int i) {
        this.switching_field = i;
        this.point = mapPoint;
    }

    @Override
    public final Object invoke(Object p0) {
        // p0 is cast to MarkerIconRenderer in every branch, so any other argument throws
        // ClassCastException. Tag 4 and all unknown tags render the selected single-number
        // variant.
        switch (this.switching_field) {
            case 0:
                return MarkerIcon.Dot.renderDotTask(this.point, (MarkerIconRenderer) p0);
            case 1:
                return MarkerIcon.MultipleNumber.renderMultipleNumberTask(this.point, (MarkerIconRenderer) p0);
            case 2:
                return MarkerIcon.MultipleNumberSelected.renderMultipleNumberSelectedTask(this.point, (MarkerIconRenderer) p0);
            case 3:
                return MarkerIcon.SingleNumber.renderSingleNumberTask(this.point, (MarkerIconRenderer) p0);
            default:
                return MarkerIcon.SingleNumberSelected.renderSingleNumberSelectedTask(this.point, (MarkerIconRenderer) p0);
        }
    }
}
