/*
 * Captures a text, a callback and two masks, then on invocation forwards them with the Composer
 * and unboxed flags to one of four rent break composables. The variant is fixed at construction
 * and is read only by invoke.
 */
package pl.pridaria.app.ui.components;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RentBreakContentLambda implements Function2 {
    // Selects which rent break composable this lambda calls.
    public final int variant;
    public final String text;
    public final Function0 action;
    public final int changed;
    /**
     * Passed through untouched after changed; neither mask is read here.
     */
    public final int defaults;

    public RentBreakContentLambda(String text, Function0 action, int changed, int defaults, int variant) {
        this.variant = variant;
        this.text = text;
        this.action = action;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        // 0 and 1 reach two rent break finished entry points. 2 and every other value reach rent
        // break started ones, so an unlisted variant silently lands on the started sheet.
        switch (this.variant) {
            case 0:
                return RentBreakFinishedBottomSheetKt.recomposeRentBreakFinishedBottomSheet(this.text, this.action, this.changed, this.defaults, (Composer) composerObj, ((Integer) flagsObj).intValue());
            case 1:
                return RentBreakFinishedBottomSheetKt.RentBreakFinishedView$lambda$5(this.text, this.action, this.changed, this.defaults, (Composer) composerObj, ((Integer) flagsObj).intValue());
            case 2:
                return RentBreakStartedBottomSheetKt.updateRentBreakStartedView(this.text, this.action, this.changed, this.defaults, (Composer) composerObj, ((Integer) flagsObj).intValue());
            default:
                return RentBreakStartedBottomSheetKt.updateRentBreakStartedBottomSheet(this.text, this.action, this.changed, this.defaults, (Composer) composerObj, ((Integer) flagsObj).intValue());
        }
    }
}
