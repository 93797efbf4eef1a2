/*
 * Binds a callback and a map point into a no-argument action for the station details sheet. Kind 0
 * sends a navigate click and any other kind sends a reserve click.
 */
package pl.pridaria.app.ui.components.stationdetails;

import pl.pridaria.app.domain.map.MapPoint;

import functions.Function0;
import functions.Function1;

public final class StationDetailsAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final MapPoint point;

    /**
     * The int is the last argument but is stored as kind. The callback and point are passed on as
     * they are.
     */
    public StationDetailsAction(Function1 function1, MapPoint mapPoint, int i) {
        this.kind = i;
        this.callback = function1;
        this.point = mapPoint;
    }

    @Override
    public final Object invoke() {
        // Both branches receive the same callback and point. Only the notify function differs.
        switch (this.kind) {
            case 0:
                return StationDetailsBottomSheetKt.notifyStationNavigateClick(this.callback, this.point);
            default:
                return StationDetailsBottomSheetKt.notifyStationReserveClick(this.callback, this.point);
        }
    }
}
