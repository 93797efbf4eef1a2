/*
 * Obtains a FusedLocationProviderClient by calling the module's own method with a Context taken
 * from a provider, and rejects a null result. The module instance is stored once and reused for
 * every get(), while the Context provider is resolved again each time.
 */
package pl.pridaria.app.location;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.Preconditions;

import android.content.Context;

public final class LocationModule_LocationFusedLocationProviderClientFactory implements Factory {

    private final Provider contextProvider;
    private final LocationModule module;

    public LocationModule_LocationFusedLocationProviderClientFactory(LocationModule module, Provider contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static LocationModule_LocationFusedLocationProviderClientFactory create(LocationModule module, javax.inject.Provider lazy) {
        return new LocationModule_LocationFusedLocationProviderClientFactory(module, Providers.asDaggerProvider(lazy));
    }

    /**
     * Callable without a factory instance, and the not-null check sits here, so get() and direct
     * callers share it.
     */
    public static com.google.android.gms.location.FusedLocationProviderClient locationFusedLocationProviderClient(LocationModule module, Context context) {
        com.google.android.gms.location.FusedLocationProviderClient client = module.locationFusedLocationProviderClient(context);
        // A null from the module raises a NullPointerException at this point instead of reaching
        // whoever requested the client.
        Preconditions.checkNotNullFromProvides(client);
        return client;
    }

    public static LocationModule_LocationFusedLocationProviderClientFactory create(LocationModule module, Provider provider) {
        return new LocationModule_LocationFusedLocationProviderClientFactory(module, provider);
    }

    @Override
    public com.google.android.gms.location.FusedLocationProviderClient get() {
        return locationFusedLocationProviderClient(this.module, (Context) this.contextProvider.get());
    }
}
