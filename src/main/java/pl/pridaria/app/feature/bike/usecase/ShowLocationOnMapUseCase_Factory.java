/*
 * Builds ShowLocationOnMapUseCase objects for Dagger from a single Android Context provider. Each
 * get call reads the provider and constructs a new use case around that Context.
 */
package pl.pridaria.app.feature.bike.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import android.content.Context;

public final class ShowLocationOnMapUseCase_Factory implements Factory {
    private final Provider contextProvider;

    public ShowLocationOnMapUseCase_Factory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ShowLocationOnMapUseCase_Factory create(javax.inject.Provider contextProvider) {
        // Adapts a javax.inject provider with Providers.asDaggerProvider before storing it.
        return new ShowLocationOnMapUseCase_Factory(Providers.asDaggerProvider(contextProvider));
    }

    public static ShowLocationOnMapUseCase newInstance(Context context) {
        return new ShowLocationOnMapUseCase(context);
    }

    public static ShowLocationOnMapUseCase_Factory create(Provider contextProvider) {
        return new ShowLocationOnMapUseCase_Factory(contextProvider);
    }

    @Override
    public ShowLocationOnMapUseCase get() {
        // The Context is fetched anew on each call, so each use case receives whatever the
        // provider yields at that moment.
        return newInstance((Context) this.contextProvider.get());
    }
}
