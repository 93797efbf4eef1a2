package pl.pridaria.app.feature.map.model;

import pf.d_2;

import pl.pridaria.app.feature.map.marker.MarkerIconRenderer;

import sg.y_2;

/**
 * Not a d_2: get needs a coroutine scope from the caller, so it is reached through
 * MarkerManagerFactory.
 */
public final class MarkerManager_Factory {
    private final d_2 markerIconRendererProvider;

    public MarkerManager_Factory(d_2 markerIconRenderer) {
        this.markerIconRendererProvider = markerIconRenderer;
    }

    public static MarkerManager_Factory create(rf.a_2 lazy) {
        return new MarkerManager_Factory(ig.a_2.f(lazy));
    }

    public static MarkerManager newInstance(MarkerIconRenderer markerIconRenderer, y_2 coroutineScope) {
        return new MarkerManager(markerIconRenderer, coroutineScope);
    }

    /**
     * Each call makes a new MarkerManager and takes a fresh renderer from the provider.
     */
    public MarkerManager get(y_2 coroutineScope) {
        return newInstance((MarkerIconRenderer) this.markerIconRendererProvider.get(), coroutineScope);
    }

    public static MarkerManager_Factory create(d_2 markerIconRenderer) {
        return new MarkerManager_Factory(markerIconRenderer);
    }
}
