/*
 * Serves three unrelated one-argument actions from one Function1 class, with kind deciding both
 * the target and how value and the argument are cast.
 */
package pl.pridaria.app.ui.components;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.lazy.LazyListScope;

public final class MultiActionLambda implements Function1 {
    public final int kind;
    public final Object value;

    public MultiActionLambda(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object argument) {
        // Kinds 0 and 1 expect a LazyListScope argument, with value a List or a Function1
        // respectively; the default expects a Boolean argument and a Function0 value, and any
        // mismatch throws ClassCastException.
        switch (kind) {
            case 0:
                return LegendBottomSheetKt$LegendView$1.buildLegendItems((List) value, (LazyListScope) argument);
            case 1:
                return CountrySelectorKt.populateCountryList((Function1) value, (LazyListScope) argument);
            default:
                return FiltersBottomSheetKt.runFilterAction((Function0) value, (Boolean) argument);
        }
    }
}
