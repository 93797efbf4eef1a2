/*
 * Captures four callbacks and a changed mask, then forwards them with the Composer and unboxed
 * flags to the roaming terms view or bottom sheet, chosen by variant.
 */
package pl.pridaria.app.ui.components;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RoamingTermsContentLambda implements Function2 {

    // Selects which roaming terms composable this lambda calls.
    public final int variant;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final Function0 fourthAction;
    /**
     * Passed unchanged as the last captured argument to either target.
     */
    public final int changed;

    public RoamingTermsContentLambda(Function0 firstAction, Function0 secondAction, Function0 thirdAction, Function0 fourthAction, int changed, int variant) {
        this.variant = variant;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        // The four actions keep their constructor order all the way to the target, so their
        // positions, not their names, decide which callback the target receives.
        Function0 firstAction = this.firstAction;
        Function0 secondAction = this.secondAction;
        Function0 thirdAction = this.thirdAction;
        Function0 fourthAction = this.fourthAction;
        int changed = this.changed;
        // 0 reaches the view and any other value reaches the bottom sheet. A null flagsObj fails
        // on unboxing before either runs.
        switch (this.variant) {
            case 0:
                return RoamingTermsBottomSheetKt.RoamingTermsView$lambda$1(firstAction, secondAction, thirdAction, fourthAction, changed, (Composer) composerObj, ((Integer) flagsObj).intValue());
            default:
                return RoamingTermsBottomSheetKt.RoamingTermsBottomSheet$lambda$7(firstAction, secondAction, thirdAction, fourthAction, changed, (Composer) composerObj, ((Integer) flagsObj).intValue());
        }
    }
}
