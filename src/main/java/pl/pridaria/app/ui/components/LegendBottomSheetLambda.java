/*
 * Replays a legend composable with stored items, callback and index once it receives a Composer
 * and changed flags. Kind 0 renders the whole legend bottom sheet, and any other kind renders only
 * the legend view.
 */
package pl.pridaria.app.ui.components;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.util.List;

import androidx.compose.runtime.Composer;

public final class LegendBottomSheetLambda implements Function2 {
    public final int kind;
    public final List items;
    public final Function0 callback;
    public final int index;

    public LegendBottomSheetLambda(List items, Function0 callback, int index, int kind) {
        this.kind = kind;
        this.items = items;
        this.callback = callback;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerParam, Object changedParam) {
        Composer composer = (Composer) composerParam;
        // The casts run before the switch so both branches share them, and a null changedParam
        // fails here while unboxing.
        int changed = (Integer) changedParam;
        switch (kind) {
            case 0:
                return LegendBottomSheetKt.renderLegendBottomSheet(items, callback, index, composer, changed);
            default:
                return LegendBottomSheetKt.renderLegendView(items, callback, index, composer, changed);
        }
    }
}
