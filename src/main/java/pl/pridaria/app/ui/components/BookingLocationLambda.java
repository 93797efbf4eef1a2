/*
 * Holds two callbacks and, when invoked with no arguments, hands both to either the booking
 * cancellation or the location wrapper, returning whatever that wrapper returns.
 */
package pl.pridaria.app.ui.components;

import kotlin.jvm.functions.Function0;

public final class BookingLocationLambda implements Function0 {

    // Selects which callback wrapper this lambda calls.
    public final int variant;
    public final Function0 firstAction;
    public final Function0 secondAction;

    public BookingLocationLambda(Function0 firstAction, Function0 secondAction, int variant) {
        this.variant = variant;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
    }

    @Override
    public final Object invoke() {
        // Only 0 selects booking cancellation; every other variant falls through to the location
        // wrapper.
        switch (this.variant) {
            case 0:
                return BookingCancellationBottomSheetKt$BookingCancellationView$1.BookingCancellationView$lambda$2(this.firstAction, this.secondAction);
            default:
                return LocationBottomSheetKt$LocationView$1.LocationView$lambda$4(this.firstAction, this.secondAction);
        }
    }
}
