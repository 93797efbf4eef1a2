/*
 * Supplies NMapStyleOptions by calling the stored MapModule with a Context from a provider. get()
 * resolves the Context on each call, so the module method runs on every get().
 */
package pl.pridaria.app.map.di;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.Preconditions;

import android.content.Context;

import pl.pridaria.app.map.NMapStyleOptions;

public final class MapModule_MapStyleOptionsFactory implements Factory {

    private final Provider contextProvider;
    private final MapModule module;

    public MapModule_MapStyleOptionsFactory(MapModule module, Provider contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    /**
     * This overload adapts a javax.inject provider via Providers.asDaggerProvider; the other takes
     * a dagger provider as it is.
     */
    public static MapModule_MapStyleOptionsFactory create(MapModule module, javax.inject.Provider lazy) {
        return new MapModule_MapStyleOptionsFactory(module, Providers.asDaggerProvider(lazy));
    }

    /**
     * The options go through a not-null check before return, so the check runs for every caller.
     */
    public static NMapStyleOptions mapStyleOptions(MapModule module, Context context) {
        NMapStyleOptions options = module.mapStyleOptions(context);
        // A null from the module throws a NullPointerException here instead of being returned.
        Preconditions.checkNotNullFromProvides(options);
        return options;
    }

    public static MapModule_MapStyleOptionsFactory create(MapModule module, Provider provider) {
        return new MapModule_MapStyleOptionsFactory(module, provider);
    }

    @Override
    public NMapStyleOptions get() {
        // Casting the provider's result to Context throws ClassCastException if the provider
        // yields another type.
        return mapStyleOptions(this.module, (Context) this.contextProvider.get());
    }
}
