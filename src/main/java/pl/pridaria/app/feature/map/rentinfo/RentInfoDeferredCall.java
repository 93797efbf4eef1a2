/*
 * Captures a callback and a rent so that a later no-argument call can hand both to one of three
 * RentInfoKt handlers, chosen by caseId.
 */
package pl.pridaria.app.feature.map.rentinfo;

import functions.Function0;
import functions.Function1;

import pl.pridaria.app.feature.bike.data.ActiveRent;

/** Passes the rent to a callback when invoked; caseId picks the target. */
public final class RentInfoDeferredCall implements Function0 {
    public final int caseId;
    public final Function1 callback;
    public final ActiveRent rent;

    public RentInfoDeferredCall(Function1 callback, ActiveRent rent, int caseId) {
        this.caseId = caseId;
        this.callback = callback;
        this.rent = rent;
    }

    @Override
    public final Object invoke() {
        // caseId is read on each invoke. 0 picks the primary handler and 1 the secondary. Any
        // other value, such as 2 or -1, picks handleOtherRentAction.
        switch (this.caseId) {
            case 0:
                return RentInfoKt.handlePrimaryRentAction(this.callback, this.rent);
            case 1:
                return RentInfoKt.handleSecondaryRentAction(this.callback, this.rent);
            default:
                return RentInfoKt.handleOtherRentAction(this.callback, this.rent);
        }
    }
}
