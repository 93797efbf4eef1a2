/*
 * Holds only a variant and, on invocation, calls one of five argument-free static helpers and
 * returns its result.
 */
package pl.pridaria.app.ui.components;

import kotlin.jvm.functions.Function0;

public final class BreakSheetProviderLambda implements Function0 {

    // Selects which callback this lambda calls.
    public final int variant;

    public BreakSheetProviderLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // 0 is the profile data sheet, 1 and 2 are rent break finished, and 3 and every other
        // value are rent break started. Nothing is captured, so calls with the same variant always
        // reach the same helper.
        switch (this.variant) {
            case 0:
                return ProfileDataNotFilledBottomSheetKt.updateProfileDataNotFilledBottomSheet$lambda$7();
            case 1:
                return RentBreakFinishedBottomSheetKt.RentBreakFinishedView$lambda$7();
            case 2:
                return RentBreakFinishedBottomSheetKt.RentBreakFinishedView$lambda$6();
            case 3:
                return RentBreakStartedBottomSheetKt.RentBreakStartedView$lambda$5();
            default:
                return RentBreakStartedBottomSheetKt.RentBreakStartedView$lambda$6();
        }
    }
}
