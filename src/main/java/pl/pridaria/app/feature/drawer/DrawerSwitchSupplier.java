/*
 * Wraps a single gg.a_2 so that a no-argument invoke passes it to one of eleven callback functions
 * chosen by variant, across drawer, login, privacy, profile, summary, transaction, bottom-sheet
 * and brand-picker code. Only the wrapped object is forwarded, and whatever the target returns
 * becomes the result of invoke.
 */
package pl.pridaria.app.feature.drawer;

import pl.pridaria.app.feature.login.view.PhoneNumberViewKt;
import pl.pridaria.app.feature.login.view.SmsCodeViewKt;
import pl.pridaria.app.feature.privacy.PrivacyScreenKt;
import pl.pridaria.app.feature.profile.ProfileScreenKt;
import pl.pridaria.app.feature.summary.RentSummaryItemKt;
import pl.pridaria.app.feature.transactionhistory.TransactionItemKt;
import pl.pridaria.app.ui.components.bottomsheet.BottomSheetModalKt;
import pl.pridaria.app.ui.components.brandpicker.BrandPickerBottomSheetKt;

public final class DrawerSwitchSupplier implements gg.a_2 {
    // Selects which target the call is forwarded to.
    public final int variant;
    public final gg.a_2 function;

    /**
     * Takes the wrapped object first and variant second.
     */
    public DrawerSwitchSupplier(gg.a_2 function, int variant) {
        this.variant = variant;
        this.function = function;
    }

    @Override
    public final Object invoke() {
        // DrawerKt and ProfileScreenKt each appear twice, split between runCallback and
        // invokeCallback. Neighbouring numbers, such as 5 and 6, therefore reach different
        // functions of the same class. 10 and any value outside 0 to 9 go to
        // BrandPickerBottomSheetKt.
        switch (this.variant) {
            case 0:
                return DrawerKt.runCallback(this.function);
            case 1:
                return DrawerKt.invokeCallback(this.function);
            case 2:
                return PhoneNumberViewKt.runCallback(this.function);
            case 3:
                return SmsCodeViewKt.runCallback(this.function);
            case 4:
                return PrivacyScreenKt.runCallback(this.function);
            case 5:
                return ProfileScreenKt.runCallback(this.function);
            case 6:
                return ProfileScreenKt.invokeCallback(this.function);
            case 7:
                return RentSummaryItemKt.runCallback(this.function);
            case 8:
                return TransactionItemKt.runCallback(this.function);
            case 9:
                return BottomSheetModalKt.runCallback(this.function);
            default:
                return BrandPickerBottomSheetKt.runCallback(this.function);
        }
    }
}
