package pl.pridaria.app.feature.map.model;

import pf.d_2;

import pl.pridaria.app.common.config.AppConfig;
import pl.pridaria.app.map.NMapStyleOptions;

/**
 * New MapController on each get; the map style options and app config are read from their
 * providers every call.
 */
public final class MapController_Factory implements d_2 {
    private final d_2 appConfigProvider;
    private final d_2 mapStyleOptionsProvider;

    public MapController_Factory(d_2 mapStyleOptions, d_2 appConfig) {
        this.mapStyleOptionsProvider = mapStyleOptions;
        this.appConfigProvider = appConfig;
    }

    /**
     * rf.a_2 inputs are wrapped by ig.a_2.f into providers.
     */
    public static MapController_Factory create(rf.a_2 lazy, rf.a_2 lazy2) {
        return new MapController_Factory(ig.a_2.f(lazy), ig.a_2.f(lazy2));
    }

    /**
     * Argument order is style options then app config, the same order as the constructor.
     */
    public static MapController newInstance(NMapStyleOptions mapStyleOptions, AppConfig appConfig) {
        return new MapController(mapStyleOptions, appConfig);
    }

    public static MapController_Factory create(d_2 mapStyleOptions, d_2 appConfig) {
        return new MapController_Factory(mapStyleOptions, appConfig);
    }

    @Override
    public MapController get() {
        return newInstance((NMapStyleOptions) this.mapStyleOptionsProvider.get(), (AppConfig) this.appConfigProvider.get());
    }
}
