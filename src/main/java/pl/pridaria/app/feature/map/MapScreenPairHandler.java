/*
 * Holds a MapViewModel and an id fixed at construction. Each two-argument call goes, with that
 * view model, to one of two map screen lambdas.
 */
package pl.pridaria.app.feature.map;

import androidx.lifecycle.o_2;
import androidx.lifecycle.x_2;

import java.util.List;

import gg.Function2;

import pl.pridaria.app.domain.map.BikeLocationFilter;

// Dispatches to the lambda selected by id.
public final class MapScreenPairHandler implements Function2 {
    public final int id;
    public final MapViewModel field;

    public MapScreenPairHandler(MapViewModel mapViewModel, int i) {
        this.id = i;
        this.field = mapViewModel;
    }

    @Override // gg.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Only id 0 takes the list-and-filter route, and every other id, negatives included,
        // reaches the default. A wrong argument type fails its cast with ClassCastException.
        switch (this.id) {
            case 0:
                return MapScreenKt.MapScreenContent$lambda$7$lambda$6(this.field, (List) obj, (BikeLocationFilter) obj2);
            default:
                return MapScreenKt.MapScreen$lambda$10$lambda$8(this.field, (x_2) obj, (o_2) obj2);
        }
    }
}
