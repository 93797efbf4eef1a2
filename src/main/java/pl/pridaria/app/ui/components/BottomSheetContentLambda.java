/*
 * Captures two callbacks with changed and defaults masks, so that one of five bottom sheet
 * composables can be run later with a Composer and a flags value. The variant is fixed at
 * construction. invoke only casts the Composer, unboxes the flags and forwards everything in the
 * same order.
 */
package pl.pridaria.app.ui.components;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BottomSheetContentLambda implements Function2 {
    // Selects which bottom sheet composable this lambda calls.
    public final int variant;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final int changed;
    /**
     * Forwarded next to changed; neither mask is read or altered here.
     */
    public final int defaults;

    public BottomSheetContentLambda(Function0 primaryAction, Function0 secondaryAction, int changed, int defaults, int variant) {
        this.variant = variant;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        // 0 is account blocked, 1 and 2 are two different email-not-verified entry points, 3 is
        // not enough money, and anything else is profile data not filled. A null or non-Integer
        // flagsObj fails before any call.
        switch (this.variant) {
            case 0:
                return AccountBlockedBottomSheetKt.accountBlockedBottomSheetLambda(this.primaryAction, this.secondaryAction, this.changed, this.defaults, (Composer) composerObj, ((Integer) flagsObj).intValue());
            case 1:
                return EmaINotVerifiedBottomSheetKt.updateView(this.primaryAction, this.secondaryAction, this.changed, this.defaults, (Composer) composerObj, ((Integer) flagsObj).intValue());
            case 2:
                return EmaINotVerifiedBottomSheetKt.updateBottomSheet(this.primaryAction, this.secondaryAction, this.changed, this.defaults, (Composer) composerObj, ((Integer) flagsObj).intValue());
            case 3:
                return NotEnoughMoneyBottomSheetKt.invokeNotEnoughMoneyBottomSheet(this.primaryAction, this.secondaryAction, this.changed, this.defaults, (Composer) composerObj, ((Integer) flagsObj).intValue());
            default:
                return ProfileDataNotFilledBottomSheetKt.updateProfileDataNotFilledBottomSheet(this.primaryAction, this.secondaryAction, this.changed, this.defaults, (Composer) composerObj, ((Integer) flagsObj).intValue());
        }
    }
}
