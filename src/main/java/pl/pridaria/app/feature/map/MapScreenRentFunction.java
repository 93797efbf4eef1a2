/*
 * Wraps one of four single-argument actions. Tags 0 to 2 pass the stored callback and the incoming
 * ActiveRent to the park, finish and frame-lock actions in MapScreenKt. Any other tag builds a map
 * view from the stored value and an incoming Context.
 */
package pl.pridaria.app.feature.map;

import android.content.Context;

import gg.c_2;

import pl.pridaria.app.feature.bike.data.ActiveRent;

public final class MapScreenRentFunction implements c_2 {
    // Selects which rent action is invoked.
    public final int switching_field;
    /**
     * Cast to c_2 for tags 0 to 2 and to hd.b otherwise, so a wrong type fails only when invoke
     * runs.
     */
    public final Object viewState;

    public MapScreenRentFunction(int switching_field, Object obj) {
        this.switching_field = switching_field;
        this.viewState = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.switching_field) {
            case 0:
                return MapScreenKt.parkBike((c_2) this.viewState, (ActiveRent) obj);
            case 1:
                return MapScreenKt.finishRent((c_2) this.viewState, (ActiveRent) obj);
            case 2:
                return MapScreenKt.clickOpenFrameLock((c_2) this.viewState, (ActiveRent) obj);
            default:
                return ComposableSingletons$MapScreenKt$1.mapViewOf((hd.b) this.viewState, (Context) obj);
        }
    }
}
