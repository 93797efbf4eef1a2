/*
 * Builds MarkerManager instances from an injected MarkerIconRenderer provider and a coroutine
 * scope given on each call.
 */
package pl.pridaria.app.feature.map.model;

import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.pridaria.app.feature.map.marker.MarkerIconRenderer;

import kotlinx.coroutines.CoroutineScope;

/**
 * Not a Provider: get needs a coroutine scope from the caller, so it is reached through
 * MarkerManagerFactory.
 */
public final class MarkerManager_Factory {
    /**
     * The renderer is fetched on each get, so whether managers share a renderer depends on how
     * this provider is scoped.
     */
    private final Provider markerIconRendererProvider;

    public MarkerManager_Factory(Provider markerIconRenderer) {
        this.markerIconRendererProvider = markerIconRenderer;
    }

    /**
     * Wraps a javax.inject provider into the dagger-internal Provider type that the constructor
     * stores.
     */
    public static MarkerManager_Factory create(javax.inject.Provider lazy) {
        return new MarkerManager_Factory(Providers.asDaggerProvider(lazy));
    }

    public static MarkerManager newInstance(MarkerIconRenderer markerIconRenderer, CoroutineScope coroutineScope) {
        return new MarkerManager(markerIconRenderer, coroutineScope);
    }

    /**
     * Creates a new MarkerManager on every call; nothing links it to earlier managers built with
     * the same scope.
     */
    public MarkerManager get(CoroutineScope coroutineScope) {
        return newInstance((MarkerIconRenderer) this.markerIconRendererProvider.get(), coroutineScope);
    }

    public static MarkerManager_Factory create(Provider markerIconRenderer) {
        return new MarkerManager_Factory(markerIconRenderer);
    }
}
