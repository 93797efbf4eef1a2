/*
 * Defers one of three station details actions until invoke. The meaning and types of state and
 * content depend on kind.
 */
package pl.pridaria.app.ui.components.stationdetails;

import pl.pridaria.app.domain.map.BikeTypesAggregated;

import functions.Function0;
import functions.Function1;

public final class StationDetailsBinding implements Function0 {
    public final int kind;
    public final Object content;
    public final Object state;

    /**
     * The second argument is stored as state and the third as content.
     */
    public StationDetailsBinding(int i, Object obj, Object obj2) {
        this.kind = i;
        this.state = obj;
        this.content = obj2;
    }

    @Override
    public final Object invoke() {
        // Casts happen only here, so mismatched types fail with ClassCastException at invoke, not
        // at construction. Kinds 0 and 1 expect a StationDetailsViewModel and a Function0. Any
        // other kind expects a Function1 and a BikeTypesAggregated.
        switch (this.kind) {
            case 0:
                return StationDetailsBottomSheetKt$StationDetailsBottomSheet$2$2.handleDismiss((StationDetailsViewModel) this.state, (Function0) this.content);
            case 1:
                return StationDetailsBottomSheetKt.clearPlaceDetailsAndClose((StationDetailsViewModel) this.state, (Function0) this.content);
            default:
                return StationDetailsBottomSheetKt.notifyBicycleTypeSelected((Function1) this.state, (BikeTypesAggregated) this.content);
        }
    }
}
