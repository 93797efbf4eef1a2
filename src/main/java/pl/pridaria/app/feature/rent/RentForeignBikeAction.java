/*
 * No-argument callback that calls one of three RentScreenKt handlers and returns that handler's
 * result. It passes the held RentViewModel and the BikeIsForeign error captured at construction.
 * actionIndex picks the handler: 0 for onAgreementLinkClick, 1 for onPrivacyPolicyClick, and every
 * other value, negative or above 1, for onAcceptTermsClick.
 */
package pl.pridaria.app.feature.rent;

import callback.NoArgCallback;

public final class RentForeignBikeAction implements NoArgCallback {
    /**
     * This error object is passed unchanged to whichever handler runs, so every invocation of this
     * instance refers to the same foreign-bike error.
     */
    public final pl.pridaria.app.feature.bike.data.RentabilityError.BikeIsForeign foreignBike;
    // Selects which screen callback this instance forwards to.
    public final int actionIndex;
    public final pl.pridaria.app.feature.rent.RentViewModel viewModel;
    
    public RentForeignBikeAction(pl.pridaria.app.feature.rent.RentViewModel viewModel, pl.pridaria.app.feature.bike.data.RentabilityError.BikeIsForeign foreignBike, int actionIndex) {
        super();
        this.viewModel = viewModel;
        this.foreignBike = foreignBike;
        this.actionIndex = actionIndex;
    }
    
    @java.lang.Override()
    public final java.lang.Object invoke() {
        switch (actionIndex) {
             case 0: {
                return RentScreenKt.onAgreementLinkClick(((pl.pridaria.app.feature.rent.RentViewModel) viewModel), ((pl.pridaria.app.feature.bike.data.RentabilityError.BikeIsForeign) foreignBike));
             }
             case 1: {
                return RentScreenKt.onPrivacyPolicyClick(((pl.pridaria.app.feature.rent.RentViewModel) viewModel), ((pl.pridaria.app.feature.bike.data.RentabilityError.BikeIsForeign) foreignBike));
             }
             default: {
                return RentScreenKt.onAcceptTermsClick(((pl.pridaria.app.feature.rent.RentViewModel) viewModel), ((pl.pridaria.app.feature.bike.data.RentabilityError.BikeIsForeign) foreignBike));
             }
        }
    }
}
