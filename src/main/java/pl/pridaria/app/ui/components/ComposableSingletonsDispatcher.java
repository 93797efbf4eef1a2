/*
 * Maps an integer kind, fixed when the object is built, to one of thirty static getters on
 * bottom-sheet, app-bar, map-button and clickable helper classes. invoke returns that getter's
 * result, so one Function0 class stands in for all thirty targets.
 */
package pl.pridaria.app.ui.components;

import kotlin.jvm.functions.Function0;

public final class ComposableSingletonsDispatcher implements Function0 {
    public final int kind;

    /**
     * kind is not checked: values 0 to 28 select their own case, and every other value, negative
     * ones included, falls to the default.
     */
    public ComposableSingletonsDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The lookup runs again on every call and invoke keeps no state beyond kind; whether the
        // same object comes back each time depends on the getter.
        switch (kind) {
            case 0:
                return ComposableSingletons$ProfileDataNotFilledBottomSheetKt$1.getSecondNoOpAction();
            case 1:
                return ComposableSingletons$RentBreakFinishedBottomSheetKt$1.getUnitAction();
            case 2:
                return ComposableSingletons$RentBreakStartedBottomSheetKt$1.getUnitCallback();
            case 3:
                return ComposableSingletons$RentStartedBottomSheetKt$1.getUnitCallback();
            case 4:
                return ComposableSingletons$ReturnBikeInfoBottomSheetKt$1.getPrimaryUnitCallback();
            case 5:
                return ComposableSingletons$ReturnBikeInfoBottomSheetKt$1.getSecondaryUnitCallback();
            case 6:
                return ComposableSingletons$ReturnBikeSummaryBottomSheetKt$1.getPrimaryUnitCallback();
            case 7:
                return ComposableSingletons$ReturnBikeSummaryBottomSheetKt$1.getSecondaryUnitCallback();
            case 8:
                return ComposableSingletons$RoamingTermsBottomSheetKt$1.getFirstUnitCallback();
            case 9:
                return ComposableSingletons$RoamingTermsBottomSheetKt$1.getSecondUnitCallback();
            case 10:
                return ComposableSingletons$RoamingTermsBottomSheetKt$1.getThirdUnitCallback();
            case 11:
                return ComposableSingletons$RoamingTermsBottomSheetKt$1.getFourthUnitCallback();
            case 12:
                return ComposableSingletons$TransactionDetailsBottomSheetKt$1.getUnitCallback();
            case 13:
                return AccountBlockedBottomSheetKt.noOpAction();
            case 14:
                return AccountBlockedBottomSheetKt.noOpContactAction();
            case 15:
                return AppBarKt.unit();
            case 16:
                return Bike4gRideEndBottomSheetKt.emptyBike4gRideEndViewAction();
            case 17:
                return Bike4gRideEndBottomSheetKt.emptyBike4gRideEndBottomSheetAction();
            case 18:
                return BookingInfoBottomSheetKt.returnUnit();
            case 19:
                return BookingInfoBottomSheetKt.returnUnitForView();
            case 20:
                return ClickableKt.alwaysTrue();
            case 21:
                return EmaINotVerifiedBottomSheetKt.emptyViewResend();
            case 22:
                return EmaINotVerifiedBottomSheetKt.emptyViewClose();
            case 23:
                return EmaINotVerifiedBottomSheetKt.emptyBottomSheetClose();
            case 24:
                return EmaINotVerifiedBottomSheetKt.emptyBottomSheetResend();
            case 25:
                return FiltersBottomSheetKt.noopAction();
            case 26:
                return MapButtonsKt.invokeDarkMapButtonPreviewClick();
            case 27:
                return NotEnoughMoneyBottomSheetKt.defaultOnClose();
            case 28:
                return NotEnoughMoneyBottomSheetKt.defaultOnOpenWallet();
            default:
                // This branch serves both kind 29 and any out-of-range kind, so a new case needs a
                // number that no caller already relies on to reach it.
                return ProfileDataNotFilledBottomSheetKt.noOpAction();
        }
    }
}
