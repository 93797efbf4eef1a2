/*
 * Captures three strings, two callbacks and a changed mask, then forwards them with the Composer
 * and flags to the return bike summary sheet or its view, chosen by variant.
 */
package pl.pridaria.app.ui.components;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ReturnBikeSummaryContentLambda implements Function2 {

    // Selects which return summary composable this lambda calls.
    public final int variant;
    /**
     * The three texts and two actions are forwarded by position, so swapping constructor arguments
     * of the same type compiles and silently mixes them up.
     */
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final int changed;

    public ReturnBikeSummaryContentLambda(String firstText, String secondText, String thirdText, Function0 firstAction, Function0 secondAction, int changed, int variant) {
        this.variant = variant;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        // The locals copy the fields once, so both branches pass the same values in the same
        // order.
        String firstText = this.firstText;
        String secondText = this.secondText;
        String thirdText = this.thirdText;
        Function0 firstAction = this.firstAction;
        Function0 secondAction = this.secondAction;
        int changed = this.changed;
        // Only 0 picks the sheet; every other value, negatives included, picks the view.
        switch (this.variant) {
            case 0:
                return ReturnBikeSummaryBottomSheetKt.ReturnBikeSummaryBottomSheet$lambda$5(firstText, secondText, thirdText, firstAction, secondAction, changed, (Composer) composerObj, ((Integer) flagsObj).intValue());
            default:
                return ReturnBikeSummaryBottomSheetKt.ReturnBikeSummaryView$lambda$1(firstText, secondText, thirdText, firstAction, secondAction, changed, (Composer) composerObj, ((Integer) flagsObj).intValue());
        }
    }
}
