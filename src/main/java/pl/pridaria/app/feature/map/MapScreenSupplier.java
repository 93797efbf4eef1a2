/*
 * Wraps a no-argument function and an id. Each call hands that function to one of three map screen
 * lambdas and returns that lambda's result.
 */
package pl.pridaria.app.feature.map;

import gg.Function0;

// Dispatches to the lambda selected by id.
public final class MapScreenSupplier implements Function0 {
    public final int id;
    public final Function0 field;

    public MapScreenSupplier(Function0 function0, int i) {
        this.id = i;
        this.field = function0;
    }

    @Override // gg.Function0
    public final Object invoke() {
        // Ids 0 and 1 are explicit, while 2 and any other id reach the default branch.
        switch (this.id) {
            case 0:
                return ComposableSingletons$MapScreenKt$2.m6536lambda42$lambda41$lambda40$lambda37$lambda36(this.field);
            case 1:
                return MapScreenKt.MapScreen$lambda$9$lambda$8(this.field);
            default:
                return MapScreenKt.MapScreenContent$lambda$5$lambda$4$lambda$0(this.field);
        }
    }
}
