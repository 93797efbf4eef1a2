/*
 * Holds the data a filter view needs to fill a lazy list, and when called with a LazyListScope it
 * hands everything to a static builder that adds the list content. Both MutableState objects are
 * passed through as they are, so the builder works on the same state objects the caller created.
 */
package pl.pridaria.app.ui.components;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

import androidx.compose.foundation.lazy.LazyListScope;

public final class FilterViewLambda implements Function1 {
    public final List items;
    public final MutableState state;
    public final MutableState otherState;
    public final boolean enabled;
    public final boolean selected;
    public final Function2 handler;
    public final Function0 onResult;

    /**
     * The parameter order differs from the builder's: the two states come last here, but second
     * and third in buildLazyColumn.
     */
    public FilterViewLambda(List items, boolean enabled, boolean selected, Function2 handler, Function0 onResult, MutableState state, MutableState otherState) {
        this.items = items;
        this.state = state;
        this.otherState = otherState;
        this.enabled = enabled;
        this.selected = selected;
        this.handler = handler;
        this.onResult = onResult;
    }

    @Override
    public final Object invoke(Object scope) {
        Function0 action = onResult;
        LazyListScope listScope = (LazyListScope) scope;
        return FiltersBottomSheetKt$FilterView$1.buildLazyColumn(items, state, otherState, enabled, selected, handler, action, listScope);
    }
}
