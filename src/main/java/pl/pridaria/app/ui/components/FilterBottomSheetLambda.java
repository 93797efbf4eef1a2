/*
 * Captures the arguments for one of two composables, a filter item or a bottom-sheet modal, and
 * replays them when invoked with a Composer and a changed-flags integer. The shared first and
 * second slots hold two strings for kind 0, or a SheetState and a Function3 content for kind 1.
 * Each constructor fixes kind to match what it stores, so the casts in invoke line up.
 */
package pl.pridaria.app.ui.components;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.material3.SheetState;

import pl.pridaria.app.ui.components.bottomsheet.BottomSheetModalKt;

import androidx.compose.runtime.Composer;

public final class FilterBottomSheetLambda implements Function2 {
    public final int kind;
    public final Function0 callback;
    public final boolean flag;
    public final int startIndex;
    public final int endIndex;
    // Strings for kind 0, sheet state and content for kind 1.
    public final Object first;
    public final Object second;

    /**
     * Sets kind 1, which invoke handles in its default branch.
     */
    public FilterBottomSheetLambda(Function0 callback, boolean flag, SheetState sheetState, Function3 action, int startIndex, int endIndex) {
        this.kind = 1;
        this.callback = callback;
        this.flag = flag;
        this.first = sheetState;
        this.second = action;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override
    public final Object invoke(Object composerParam, Object changedParam) {
        // Any kind other than 0 takes the modal branch, and because both constructors fix kind to
        // 0 or 1, the slot types always match the branch taken.
        switch (kind) {
            case 0:
                {
                    String firstString = (String) first;
                    String secondString = (String) second;
                    Composer composer = (Composer) composerParam;
                    int changed = (Integer) changedParam;
                    return FiltersBottomSheetKt.forwardFilterItem(firstString, secondString, flag, callback, startIndex, endIndex, composer, changed);
                }
            default:
                {
                    SheetState sheetState = (SheetState) first;
                    Function3 action = (Function3) second;
                    Composer composer = (Composer) composerParam;
                    int changed = (Integer) changedParam;
                    // callback, flag and the two indices keep the same positions as in the
                    // filter-item call; only the two cast slots differ.
                    return BottomSheetModalKt.invokeBottomSheetModal(callback, flag, sheetState, action, startIndex, endIndex, composer, changed);
                }
        }
    }

    public FilterBottomSheetLambda(String firstText, String secondText, boolean flag, Function0 callback, int startIndex, int endIndex) {
        this.kind = 0;
        this.first = firstText;
        this.second = secondText;
        this.flag = flag;
        this.callback = callback;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }
}
