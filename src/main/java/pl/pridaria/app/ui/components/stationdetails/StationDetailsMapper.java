/*
 * Turns a single argument into the result of one of four station details handlers, chosen by kind.
 */
package pl.pridaria.app.ui.components.stationdetails;

import java.math.BigDecimal;

import pl.pridaria.app.domain.map.BikeInfo;
import pl.pridaria.app.domain.map.MapPoint;

import functions.Function1;

public final class StationDetailsMapper implements Function1 {
    public final int kind;

    /**
     * Kinds 0 and 1 take a MapPoint, kind 2 takes a BigDecimal, and any other kind takes a
     * BikeInfo.
     */
    public StationDetailsMapper(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast for the selected branch. An argument of the wrong type throws
        // ClassCastException. For example, kind 2 with a MapPoint fails.
        switch (this.kind) {
            case 0:
                return ComposableSingletons$StationDetailsBottomSheetKt$2.ignoreMapPointSelection((MapPoint) obj);
            case 1:
                return ComposableSingletons$StationDetailsBottomSheetKt$2.ignoreMapPointAction((MapPoint) obj);
            case 2:
                return ComposableSingletons$StationDetailsBottomSheetKt$2.ignoreDecimalChange((BigDecimal) obj);
            default:
                return StationDetailsBottomSheetKt$StationDetailsView$2.handleBikeInfo((BikeInfo) obj);
        }
    }
}
