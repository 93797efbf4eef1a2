/*
 * Wraps one MutableState and, by kind, picks which of two static filter-view toggles runs against
 * it when invoked: 0 chooses the stations-only toggle, and any other value chooses the
 * freestanding-only one.
 */
package pl.pridaria.app.ui.components;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class FilterViewButtonAction implements Function0 {
    public final int kind;
    public final MutableState state;

    public FilterViewButtonAction(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return FiltersBottomSheetKt$FilterView$1$1$1$3.toggleStationsOnly(state);
            default:
                return FiltersBottomSheetKt$FilterView$1$1$1$3.toggleFreestandingOnly(state);
        }
    }
}
