/*
 * Maps a variant number to one of thirty argument-free callbacks held by composable singleton
 * classes, then calls it and returns its result. No other state is kept, so equal variants always
 * reach the same callback. The numbering is positional across all sheets and buttons.
 */
package pl.pridaria.app.ui.components;

import kotlin.jvm.functions.Function0;

public final class ComposableSingletonProvider implements Function0 {

    // Selects which singleton callback this lambda calls.
    public final int variant;

    public ComposableSingletonProvider(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // Inserting a case in the middle renumbers nothing automatically; each caller's number
        // must match its case here.
        switch (this.variant) {
            // Variants 0 and 1 belong to the account blocked sheet, and 2 and 3 to the two action
            // button classes.
            case 0:
                return ComposableSingletons$AccountBlockedBottomSheetKt$1.lambda$505246533$lambda$1$lambda$0();
            case 1:
                return ComposableSingletons$AccountBlockedBottomSheetKt$1.lambda$377194681$lambda$3$lambda$2();
            case 2:
                return ComposableSingletons$ActionButtonKt$1.lambda$1044413302$lambda$1$lambda$0();
            case 3:
                return ComposableSingletons$ActionButtonSecondaryKt$1.lambda$1138713487$lambda$1$lambda$0();
            // 4 is the Bike4g ride end sheet, 5 and 6 are booking cancellation, and 7 is booking
            // info.
            case 4:
                return ComposableSingletons$Bike4gRideEndBottomSheetKt$1.lambda$1106014260$lambda$1$lambda$0();
            case 5:
                return ComposableSingletons$BookingCancellationBottomSheetKt$1.lambda$808237749$lambda$3$lambda$2();
            case 6:
                return ComposableSingletons$BookingCancellationBottomSheetKt$1.lambda$939555327$lambda$1$lambda$0();
            case 7:
                return ComposableSingletons$BookingInfoBottomSheetKt$2.lambda$1179607348$lambda$3$lambda$2();
            // Variants 8 to 11 come from four different ButtonsKt singleton classes, numbered 1,
            // 2, 3 and 5.
            case 8:
                return ComposableSingletons$ButtonsKt$1.lambda$755660301$lambda$3$lambda$2();
            case 9:
                return ComposableSingletons$ButtonsKt$2.lambda$997616191$lambda$1$lambda$0();
            case 10:
                return ComposableSingletons$ButtonsKt$3.lambda$378197685$lambda$11();
            case 11:
                return ComposableSingletons$ButtonsKt$5.lambda$844863869$lambda$24();
            // 12 and 13 are email-not-verified, 14 is filters, 15 is legend, and 16 and 17 are
            // location.
            case 12:
                return ComposableSingletons$EmaINotVerifiedBottomSheetKt$1.lambda$298440505$lambda$3$lambda$2();
            case 13:
                return ComposableSingletons$EmaINotVerifiedBottomSheetKt$1.lambda$2018536856$lambda$1$lambda$0();
            case 14:
                return ComposableSingletons$FiltersBottomSheetKt$1.lambda$1431930406$lambda$1$lambda$0();
            case 15:
                return ComposableSingletons$LegendBottomSheetKt$1.lambda$522575333$lambda$2();
            case 16:
                return ComposableSingletons$LocationBottomSheetKt$1.lambda$44770623$lambda$1$lambda$0();
            case 17:
                return ComposableSingletons$LocationBottomSheetKt$1.lambda$484324585$lambda$3$lambda$2();
            // Variants 18 to 22 come from five MapButtonsKt singleton classes, one each, numbered
            // 1 to 5 in order.
            case 18:
                return ComposableSingletons$MapButtonsKt$1.lambda$404720568$lambda$142();
            case 19:
                return ComposableSingletons$MapButtonsKt$2.lambda$607724721$lambda$012();
            case 20:
                return ComposableSingletons$MapButtonsKt$3.lambda$682258901$lambda$112();
            case 21:
                return ComposableSingletons$MapButtonsKt$4.lambda$684748886$lambda$162();
            case 22:
                return ComposableSingletons$MapButtonsKt$5.lambda$7681545$lambda$182();
            // Variants 23 to 25 all call into the same MigrationDialogKt singleton class, each
            // reaching a different callback.
            case 23:
                return ComposableSingletons$MigrationDialogKt$3.lambda$1013608636$lambda$0();
            case 24:
                return ComposableSingletons$MigrationDialogKt$3.lambda$1041159708$lambda$0();
            case 25:
                return ComposableSingletons$MigrationDialogKt$3.lambda$1064812855$lambda$0();
            // 26 and 27 are not enough money, and 28 is open frame lock.
            case 26:
                return ComposableSingletons$NotEnoughMoneyBottomSheetKt$1.lambda$1856362567$lambda$2();
            case 27:
                return ComposableSingletons$NotEnoughMoneyBottomSheetKt$1.lambda$81355944$lambda$0();
            case 28:
                return ComposableSingletons$OpenFrameLockBottomSheetKt$2.lambda$1993236616$lambda$2();
            // Catches 29 and any unlisted value, negatives included, and reaches the profile data
            // sheet.
            default:
                return ComposableSingletons$ProfileDataNotFilledBottomSheetKt$1.lambda$1107029593$lambda$0();
        }
    }
}
