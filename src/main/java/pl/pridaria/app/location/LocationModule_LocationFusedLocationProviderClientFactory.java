package pl.pridaria.app.location;

import android.content.Context;

import id.e;

import pf.d_2;

import rf.a_2;

public final class LocationModule_LocationFusedLocationProviderClientFactory implements d_2 {

    private final d_2 contextProvider;
    private final LocationModule module;

    public LocationModule_LocationFusedLocationProviderClientFactory(LocationModule module, d_2 contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    /**
     * Wraps the lazy context so get can resolve it each time.
     */
    public static LocationModule_LocationFusedLocationProviderClientFactory create(LocationModule module, a_2 lazy) {
        return new LocationModule_LocationFusedLocationProviderClientFactory(module, ig.a_2.f(lazy));
    }

    /**
     * The module result goes through e.m before return, so whatever check e.m makes applies on
     * every build, not only through get.
     */
    public static gd.a_2 locationFusedLocationProviderClient(LocationModule module, Context context) {
        gd.a_2 client = module.locationFusedLocationProviderClient(context);
        e.m(client);
        return client;
    }

    public static LocationModule_LocationFusedLocationProviderClientFactory create(LocationModule module, d_2 provider) {
        return new LocationModule_LocationFusedLocationProviderClientFactory(module, provider);
    }

    /**
     * Resolves the context on each call and asks the module for a new client.
     */
    @Override
    public gd.a_2 get() {
        return locationFusedLocationProviderClient(this.module, (Context) this.contextProvider.get());
    }
}
