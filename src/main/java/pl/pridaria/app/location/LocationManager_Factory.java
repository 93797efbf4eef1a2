/*
 * Produces a LocationManager from two providers, one for the Android Context and one for a
 * FusedLocationProviderClient. get() resolves both on each call and hands them to newInstance,
 * which calls the constructor directly.
 */
package pl.pridaria.app.location;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import android.content.Context;

public final class LocationManager_Factory implements Factory {

    private final Provider contextProvider;
    private final Provider fusedLocationProviderClientProvider;

    /**
     * Argument order matters: the Context provider comes first and the location client provider
     * second, and both create overloads keep that order.
     */
    public LocationManager_Factory(Provider contextProvider, Provider fusedLocationProviderClientProvider) {
        this.contextProvider = contextProvider;
        this.fusedLocationProviderClientProvider = fusedLocationProviderClientProvider;
    }

    public static LocationManager_Factory create(javax.inject.Provider lazy, javax.inject.Provider lazy2) {
        return new LocationManager_Factory(Providers.asDaggerProvider(lazy), Providers.asDaggerProvider(lazy2));
    }

    public static LocationManager newInstance(Context context, com.google.android.gms.location.FusedLocationProviderClient fusedLocationProviderClient) {
        return new LocationManager(context, fusedLocationProviderClient);
    }

    public static LocationManager_Factory create(Provider provider, Provider provider2) {
        return new LocationManager_Factory(provider, provider2);
    }

    @Override
    public LocationManager get() {
        // The Context provider is resolved before the client provider, because Java evaluates
        // arguments left to right. Either cast throws ClassCastException if its provider yields
        // the wrong type.
        return newInstance((Context) this.contextProvider.get(), (com.google.android.gms.location.FusedLocationProviderClient) this.fusedLocationProviderClientProvider.get());
    }
}
