/*
 * Replays one of three map buttons, chosen by kind, with a stored Modifier, click callback and two
 * ints when invoked with a Composer and changed flags. Kind 0 is the my-location button, 1 the
 * filters button, and any other value the legend button. All three receive the same arguments in
 * the same order, so only the target method differs.
 */
package pl.pridaria.app.ui.components;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

public final class MapButtonsLambda implements Function2 {
    public final int kind;
    public final Modifier controls;
    public final Function0 callback;
    public final int first;
    public final int second;

    /**
     * kind is the last parameter and is not range-checked; for example, 2, 7 and -1 all produce
     * the legend button.
     */
    public MapButtonsLambda(Modifier controls, Function0 callback, int first, int second, int kind) {
        this.kind = kind;
        this.controls = controls;
        this.callback = callback;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composerParam, Object changedParam) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) composerParam;
                    int changed = (Integer) changedParam;
                    return MapButtonsKt.invokeMyLocationButton(controls, callback, first, second, composer, changed);
                }
            case 1:
                {
                    Composer composer = (Composer) composerParam;
                    int changed = (Integer) changedParam;
                    return MapButtonsKt.invokeFiltersButton(controls, callback, first, second, composer, changed);
                }
            default:
                {
                    Composer composer = (Composer) composerParam;
                    int changed = (Integer) changedParam;
                    return MapButtonsKt.invokeLegendButton(controls, callback, first, second, composer, changed);
                }
        }
    }
}
