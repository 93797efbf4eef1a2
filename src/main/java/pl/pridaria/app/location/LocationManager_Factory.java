package pl.pridaria.app.location;

import android.content.Context;

import pf.d_2;

import rf.a_2;

public final class LocationManager_Factory implements d_2 {

    private final d_2 contextProvider;
    private final d_2 fusedLocationProviderClientProvider;

    public LocationManager_Factory(d_2 contextProvider, d_2 fusedLocationProviderClientProvider) {
        this.contextProvider = contextProvider;
        this.fusedLocationProviderClientProvider = fusedLocationProviderClientProvider;
    }

    /**
     * Both lazies are wrapped in the order context then client, matching the constructor
     * arguments.
     */
    public static LocationManager_Factory create(a_2 lazy, a_2 lazy2) {
        return new LocationManager_Factory(ig.a_2.f(lazy), ig.a_2.f(lazy2));
    }

    /**
     * Argument order must stay context then client, because get passes them in that order.
     */
    public static LocationManager newInstance(Context context, gd.a_2 fusedLocationProviderClient) {
        return new LocationManager(context, fusedLocationProviderClient);
    }

    public static LocationManager_Factory create(d_2 provider, d_2 provider2) {
        return new LocationManager_Factory(provider, provider2);
    }

    /**
     * Context is fetched before the client; each get builds a separate LocationManager.
     */
    @Override
    public LocationManager get() {
        return newInstance((Context) this.contextProvider.get(), (gd.a_2) this.fusedLocationProviderClientProvider.get());
    }
}
