/*
 * Holds a MapViewModel and an id, and forwards each one-argument call, with that view model, to
 * one of twelve lambdas. Ids 0 to 4 cast the argument to a screen-level type and call MapScreenKt.
 * Ids 5 and up cast it to n and call the onIntent lambdas on MapViewModel. The id is the only
 * selector, so the id given at construction must match the argument type later passed to invoke,
 * or the cast throws ClassCastException.
 */
package pl.pridaria.app.feature.map;

import java.math.BigDecimal;

import pl.pridaria.api.model.RemoteConfigBrand;
import pl.pridaria.app.domain.map.MapPoint;
import pl.pridaria.app.feature.bike.data.ActiveRent;

import gg.Function1;

import sf.n;

// Dispatches to the lambda selected by id.
public final class MapScreenViewModelHandler implements Function1 {
    public final int id;
    public final MapViewModel field;

    public MapScreenViewModelHandler(MapViewModel mapViewModel, int i) {
        this.id = i;
        this.field = mapViewModel;
    }

    @Override // gg.Function1
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                return MapScreenKt.MapScreenContent$lambda$5$lambda$4$lambda$3(this.field, (RemoteConfigBrand) obj);
            case 1:
                return MapScreenKt.MapScreenContent$lambda$15$lambda$14(this.field, (ActiveRent) obj);
            case 2:
                return MapScreenKt.MapScreenContent$lambda$17$lambda$16(this.field, (MapPoint) obj);
            case 3:
                return MapScreenKt.MapScreenContent$lambda$21$lambda$20(this.field, (MapPoint) obj);
            case 4:
                return MapScreenKt.MapScreenContent$lambda$23$lambda$22(this.field, (BigDecimal) obj);
            // Id 5 maps to onIntent$lambda$5, but ids 6 to 10 map to suffixes 0 to 4 and the
            // default maps to suffix 6, so an id cannot be read as the lambda suffix.
            case 5:
                return MapViewModel.onIntent$lambda$5(this.field, (n) obj);
            case 6:
                return MapViewModel.onIntent$lambda$0(this.field, (n) obj);
            case 7:
                return MapViewModel.onIntent$lambda$1(this.field, (n) obj);
            case 8:
                return MapViewModel.onIntent$lambda$2(this.field, (n) obj);
            case 9:
                return MapViewModel.onIntent$lambda$3(this.field, (n) obj);
            case 10:
                return MapViewModel.onIntent$lambda$4(this.field, (n) obj);
            default:
                return MapViewModel.onIntent$lambda$6(this.field, (n) obj);
        }
    }
}
