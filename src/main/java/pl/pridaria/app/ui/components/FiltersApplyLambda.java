/*
 * Adapts a (list, filter) pair to a static handler by casting the first argument to List and the
 * second to BikeLocationFilter; wrong types throw ClassCastException.
 */
package pl.pridaria.app.ui.components;

import kotlin.jvm.functions.Function2;

import java.util.List;

import pl.pridaria.app.domain.map.BikeLocationFilter;

public final class FiltersApplyLambda implements Function2 {
    @Override
    public final Object invoke(Object list, Object filter) {
        return ComposableSingletons$FiltersBottomSheetKt$1.ignoreFilterChange((List) list, (BikeLocationFilter) filter);
    }
}
