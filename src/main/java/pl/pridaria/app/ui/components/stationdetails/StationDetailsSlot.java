/*
 * Supplies the station details sheet's Unit-returning action as a no-argument function.
 */
package pl.pridaria.app.ui.components.stationdetails;

import functions.Function0;

public final class StationDetailsSlot implements Function0 {
    @Override
    public final Object invoke() {
        return ComposableSingletons$StationDetailsBottomSheetKt$2.ignoreUnitAction();
    }
}
