/*
 * Captures rent data, a callback and a changed mask, and forwards them with the Composer and flags
 * to the rent started sheet or its inner view.
 */
package pl.pridaria.app.ui.components;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import pl.pridaria.app.domain.rent.RentData;

public final class RentStartedContentLambda implements Function2 {

    // Selects which rent started composable this lambda calls.
    public final int variant;
    public final RentData rentData;
    public final Function0 action;
    public final int changed;

    public RentStartedContentLambda(RentData rentData, Function0 action, int changed, int variant) {
        this.variant = variant;
        this.rentData = rentData;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        // The fields are read into locals first, then passed in the same order to whichever target
        // the switch picks.
        RentData rentData = this.rentData;
        Function0 action = this.action;
        int changed = this.changed;
        // 0 reaches the sheet and any other value reaches the view. flagsObj must be a non-null
        // Integer.
        switch (this.variant) {
            case 0:
                return RentStartedBottomSheetKt.RentStartedBottomSheet$lambda$2(rentData, action, changed, (Composer) composerObj, ((Integer) flagsObj).intValue());
            default:
                return RentStartedBottomSheetKt.RentStartedView$lambda$1(rentData, action, changed, (Composer) composerObj, ((Integer) flagsObj).intValue());
        }
    }
}
