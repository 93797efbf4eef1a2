package pl.pridaria.app.map.di;

import android.content.Context;

import id.e;

import pf.d_2;

import pl.pridaria.app.map.NMapStyleOptions;

import rf.a_2;

public final class MapModule_MapStyleOptionsFactory implements d_2 {

    private final d_2 contextProvider;
    private final MapModule module;

    public MapModule_MapStyleOptionsFactory(MapModule module, d_2 contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    /**
     * The lazy context is wrapped into a provider here.
     */
    public static MapModule_MapStyleOptionsFactory create(MapModule module, a_2 lazy) {
        return new MapModule_MapStyleOptionsFactory(module, ig.a_2.f(lazy));
    }

    /**
     * The options go through e.m before return, so the check runs for every caller.
     */
    public static NMapStyleOptions mapStyleOptions(MapModule module, Context context) {
        NMapStyleOptions options = module.mapStyleOptions(context);
        e.m(options);
        return options;
    }

    public static MapModule_MapStyleOptionsFactory create(MapModule module, d_2 provider) {
        return new MapModule_MapStyleOptionsFactory(module, provider);
    }

    /**
     * Context is resolved on each call, and the module is asked for new options each time.
     */
    @Override
    public NMapStyleOptions get() {
        return mapStyleOptions(this.module, (Context) this.contextProvider.get());
    }
}
