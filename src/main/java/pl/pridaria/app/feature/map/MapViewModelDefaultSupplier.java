/*
 * Returns whatever MapViewModel.createDefault gives on each call; the class holds no state of its
 * own.
 */
package pl.pridaria.app.feature.map;

import gg.a_2;

public final class MapViewModelDefaultSupplier implements a_2 {
    @Override
    public final Object invoke() {
        return MapViewModel.createDefault();
    }
}
