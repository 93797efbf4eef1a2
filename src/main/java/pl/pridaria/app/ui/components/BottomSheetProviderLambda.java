/*
 * Wraps one callback and routes a no-argument invocation to one of twenty-seven static helpers,
 * chosen by a variant fixed at construction. The helper receives the captured action, and its
 * return value is passed back unchanged. The class keeps no state beyond its two fields.
 */
package pl.pridaria.app.ui.components;

import kotlin.jvm.functions.Function0;

public final class BottomSheetProviderLambda implements Function0 {

    // Selects which callback wrapper this lambda calls.
    public final int variant;
    /**
     * The only captured value; every branch passes it as the sole argument.
     */
    public final Function0 action;

    public BottomSheetProviderLambda(Function0 action, int variant) {
        this.variant = variant;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Variants are positional, so renumbering a case changes which helper every existing
        // caller reaches. Any value above 25 or below 0 reaches the frame lock helper.
        switch (this.variant) {
            case 0:
                // Variants 0 to 11 reach helpers nested in bottom sheet and clickable view
                // classes.
                return AccountBlockedBottomSheetKt$AccountBlockedView$1.invoke$lambda$1(this.action);
            case 1:
                return Bike4gRideEndBottomSheetKt$Bike4gRideEndView$2.Bike4gRideEndView$lambda$2(this.action);
            case 2:
                return BookingCancellationBottomSheetKt$BookingCancellationView$1.BookingCancellationView$lambda$3(this.action);
            case 3:
                return ClickableKt$Clickable$2.Clickable$lambda$2$lambda$1(this.action);
            case 4:
                return EmaINotVerifiedBottomSheetKt$EmailNotVerifiedView$3.EmailNotVerifiedView$lambda$3(this.action);
            case 5:
                return NotEnoughMoneyBottomSheetKt$NotEnoughMoneyView$1.NotEnoughMoneyView$lambda$2(this.action);
            case 6:
                return ProfileDataNotFilledBottomSheetKt$ProfileDataNotFilledView$1.ProfileDataNotFilledView$lambda$1(this.action);
            case 7:
                return RentBreakFinishedBottomSheetKt$RentBreakFinishedView$2.RentBreakFinishedView$lambda$4(this.action);
            case 8:
                return RentBreakStartedBottomSheetKt$RentBreakStartedView$2.RentBreakStartedView$lambda$3(this.action);
            case 9:
                return RentStartedBottomSheetKt$RentStartedView$1.RentStartedView$lambda$3(this.action);
            case 10:
                return ReturnBikeSummaryBottomSheetKt$ReturnBikeSummaryView$1.ReturnBikeSummaryView$lambda$2(this.action);
            case 11:
                return RoamingTermsBottomSheetKt$RoamingTermsView$1.RoamingTermsView$lambda$8(this.action);
            case 12:
                // Variants 12 to 16 reach helpers on top-level component classes: the secondary
                // action button, two app bar helpers, the back handler and the filters sheet.
                return ActionButtonSecondaryKt.ActionButtonSecondary$lambda$8(this.action);
            case 13:
                return AppBarKt.AppBar$lambda$0(this.action);
            case 14:
                return AppBarKt.AppBar$lambda$2(this.action);
            case 15:
                return BackButtonHandlerKt.BackButtonHandler$lambda$0(this.action);
            case 16:
                return FiltersBottomSheetKt.FiltersBottomSheet$lambda$15(this.action);
            case 17:
                // Variants 17 to 25, nine in all, reach MapButtons helpers. For example, 17 calls
                // lambda 16 and 21 calls lambda 2, so the variant numbers do not follow the helper
                // suffixes.
                return MapButtonsKt.MapButtons$lambda$16(this.action);
            case 18:
                return MapButtonsKt.MapButtons$lambda$19(this.action);
            case 19:
                return MapButtonsKt.MapButtons$lambda$23(this.action);
            case 20:
                return MapButtonsKt.MapButtons$lambda$26(this.action);
            case 21:
                return MapButtonsKt.MapButtons$lambda$2(this.action);
            case 22:
                return MapButtonsKt.MapButtons$lambda$5(this.action);
            case 23:
                return MapButtonsKt.MapButtons$lambda$8(this.action);
            case 24:
                return MapButtonsKt.MapButtons$lambda$9(this.action);
            case 25:
                return MapButtonsKt.MapButtons$lambda$13(this.action);
            // Catches 26 and every unlisted value.
            default:
                return OpenFrameLockBottomSheetKt.OpenFrameLockBottomSheet$lambda$7(this.action);
        }
    }
}
