/*
 * Captures two values and an id at construction. Each no-argument call passes both values, in the
 * same order, to one of two map screen lambdas chosen by the id.
 */
package pl.pridaria.app.feature.map;

import gg.Function0;

import sg.y_2;

import app.predictiveback.l0_2;

// Dispatches to the lambda selected by id.
public final class MapScreenPairSupplier implements Function0 {
    public final int id;
    public final y_2 field;
    public final l0_2 state;

    public MapScreenPairSupplier(y_2 coroutineScope, l0_2 drawerState, int i) {
        this.id = i;
        this.field = coroutineScope;
        this.state = drawerState;
    }

    @Override // gg.Function0
    public final Object invoke() {
        // Id 0 selects the first lambda, and every other value falls through to the default.
        switch (this.id) {
            case 0:
                return MapScreenKt.MapScreen$lambda$6$lambda$5$lambda$2(this.field, this.state);
            default:
                return MapScreenKt.MapScreen$lambda$7$lambda$4$lambda$3(this.field, this.state);
        }
    }
}
