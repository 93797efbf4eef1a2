/*
 * Builds SetLocationPermissionRequested objects from a provider of DataStoreManager. Either create
 * overload wraps that provider in a factory. Each get() then asks the provider for a manager and
 * passes it to newInstance, so this class caches no use case.
 */
package pl.pridaria.app.feature.map.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.pridaria.app.domain.data.local.DataStoreManager;

public final class SetLocationPermissionRequested_Factory implements Factory {
    /**
     * The provider is raw, so get() casts its value; a provider that yields another type fails
     * there with ClassCastException.
     */
    private final Provider dataStoreManagerProvider;

    public SetLocationPermissionRequested_Factory(Provider dataStoreManagerProvider) {
        this.dataStoreManagerProvider = dataStoreManagerProvider;
    }

    @Override
    public SetLocationPermissionRequested get() {
        return newInstance((DataStoreManager) this.dataStoreManagerProvider.get());
    }

    /**
     * Adapts an Provider to the Provider type before wrapping it, so both provider kinds
     * yield the same factory.
     */
    public static SetLocationPermissionRequested_Factory create(javax.inject.Provider dataStoreManagerProvider) {
        return new SetLocationPermissionRequested_Factory(Providers.asDaggerProvider(dataStoreManagerProvider));
    }

    public static SetLocationPermissionRequested_Factory create(Provider provider) {
        return new SetLocationPermissionRequested_Factory(provider);
    }

    public static SetLocationPermissionRequested newInstance(DataStoreManager dataStoreManager) {
        return new SetLocationPermissionRequested(dataStoreManager);
    }
}
