/*
 * Captures two ints and one gg.a_2 action so that a two-argument invoke can forward them to one of
 * nine restart functions chosen by variant, spread across drawer, map, report, card, bottom-sheet
 * and map-button code. invoke casts its first argument to l_2 and unboxes its second before the
 * switch. It then passes firstValue, secondValue, action and those two values, always in that
 * order.
 */
package pl.pridaria.app.feature.drawer;

import app.tasks.l_2;

import pl.pridaria.app.feature.map.MapScreenKt;
import pl.pridaria.app.feature.report.view.ReportAbandonedBikeScreenKt;
import pl.pridaria.app.feature.warsawcard.AddWarsawCardScreenKt;
import pl.pridaria.app.ui.components.Bike4gRideEndBottomSheetKt;
import pl.pridaria.app.ui.components.BookingInfoBottomSheetKt;
import pl.pridaria.app.ui.components.MapButtonsKt;

public final class DrawerBiFunction implements gg.e {
    // Selects which target the call is forwarded to.
    public final int variant;
    public final int firstValue;
    public final gg.a_2 action;
    public final int secondValue;

    /**
     * Takes firstValue, action, secondValue, variant. The constructor at the end of the class
     * takes action first.
     */
    public DrawerBiFunction(int firstValue, gg.a_2 action, int secondValue, int variant) {
        this.variant = variant;
        this.firstValue = firstValue;
        this.action = action;
        this.secondValue = secondValue;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int selected = this.variant;
        l_2 composer = (l_2) obj;
        // Unboxing happens before dispatch, so a null second argument throws NullPointerException
        // for every variant, and a non-Integer throws ClassCastException.
        int intValue = (Integer) obj2;
        // Values 0 to 7 each pick a named target. 8 and any other value, including negatives, fall
        // through to MapButtonsKt.restartWithAction.
        switch (selected) {
            case 0:
                return DrawerKt.restartWithAction(this.firstValue, this.secondValue, this.action, composer, intValue);
            case 1:
                return MapScreenKt.restartWithAction(this.firstValue, this.secondValue, this.action, composer, intValue);
            case 2:
                return ReportAbandonedBikeScreenKt.restartWithAction(this.firstValue, this.secondValue, this.action, composer, intValue);
            case 3:
                return AddWarsawCardScreenKt.restartWithAction(this.firstValue, this.secondValue, this.action, composer, intValue);
            case 4:
                // Case 4 calls restartContent and case 5 calls restartWithAction on the same
                // class. Cases 6 and 7 use that same pair of names on BookingInfoBottomSheetKt in
                // reverse order.
                return Bike4gRideEndBottomSheetKt.restartContent(this.firstValue, this.secondValue, this.action, composer, intValue);
            case 5:
                return Bike4gRideEndBottomSheetKt.restartWithAction(this.firstValue, this.secondValue, this.action, composer, intValue);
            case 6:
                return BookingInfoBottomSheetKt.restartWithAction(this.firstValue, this.secondValue, this.action, composer, intValue);
            case 7:
                return BookingInfoBottomSheetKt.restartContent(this.firstValue, this.secondValue, this.action, composer, intValue);
            default:
                return MapButtonsKt.restartWithAction(this.firstValue, this.secondValue, this.action, composer, intValue);
        }
    }

    /**
     * Same fields with action first. The argument positions alone select the overload: new
     * DrawerBiFunction(a, 3, 4, 0) stores firstValue 3, secondValue 4 and variant 0.
     */
    public DrawerBiFunction(gg.a_2 action, int firstValue, int secondValue, int variant) {
        this.variant = variant;
        this.action = action;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }
}
