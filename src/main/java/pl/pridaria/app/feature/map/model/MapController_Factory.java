/*
 * Dagger factory that creates a MapController from map style options and the app configuration,
 * pulling both from providers on every get call.
 */
package pl.pridaria.app.feature.map.model;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.pridaria.app.common.config.AppConfig;
import pl.pridaria.app.map.NMapStyleOptions;

public final class MapController_Factory implements Factory {
    private final Provider appConfigProvider;
    private final Provider mapStyleOptionsProvider;

    /**
     * Style options come first and config second, the same order that newInstance and the
     * MapController constructor use.
     */
    public MapController_Factory(Provider mapStyleOptions, Provider appConfig) {
        this.mapStyleOptionsProvider = mapStyleOptions;
        this.appConfigProvider = appConfig;
    }

    /**
     * Provider inputs are wrapped by Providers.asDaggerProvider into providers.
     */
    public static MapController_Factory create(javax.inject.Provider lazy, javax.inject.Provider lazy2) {
        return new MapController_Factory(Providers.asDaggerProvider(lazy), Providers.asDaggerProvider(lazy2));
    }

    /**
     * Builds a controller directly, for callers that already hold both values, without going
     * through providers.
     */
    public static MapController newInstance(NMapStyleOptions mapStyleOptions, AppConfig appConfig) {
        return new MapController(mapStyleOptions, appConfig);
    }

    public static MapController_Factory create(Provider mapStyleOptions, Provider appConfig) {
        return new MapController_Factory(mapStyleOptions, appConfig);
    }

    @Override
    public MapController get() {
        // A new MapController is built on each call, since the factory caches nothing; a provider
        // value of the wrong type throws ClassCastException.
        return newInstance((NMapStyleOptions) this.mapStyleOptionsProvider.get(), (AppConfig) this.appConfigProvider.get());
    }
}
