/*
 * Adapts a one-argument function call to a map screen lambda: it casts the argument to
 * MapScreenUiIntent and returns that lambda's result.
 */
package pl.pridaria.app.feature.map;

import gg.Function1;

import pl.pridaria.app.feature.map.data.MapScreenUiIntent;

public final class MapScreenIntentHandler implements Function1 {
    @Override // gg.Function1
    public final Object invoke(Object obj) {
        return ComposableSingletons$MapScreenKt$6.m6539lambda4$lambda3$lambda2$lambda0((MapScreenUiIntent) obj);
    }
}
