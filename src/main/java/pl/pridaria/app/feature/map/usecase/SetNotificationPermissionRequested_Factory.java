/*
 * Builds SetNotificationPermissionRequested objects from a DataStoreManager provider. A factory
 * comes from the constructor or from one of the create overloads. Each get() fetches a manager
 * from that provider and builds a new use case through newInstance.
 */
package pl.pridaria.app.feature.map.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.pridaria.app.domain.data.local.DataStoreManager;

public final class SetNotificationPermissionRequested_Factory implements Factory {
    private final Provider dataStoreManagerProvider;

    public SetNotificationPermissionRequested_Factory(Provider dataStoreManagerProvider) {
        this.dataStoreManagerProvider = dataStoreManagerProvider;
    }

    @Override
    public SetNotificationPermissionRequested get() {
        // The provider is queried again on every call, so whether the manager is shared between
        // use cases depends on the provider and not on this factory.
        return newInstance((DataStoreManager) this.dataStoreManagerProvider.get());
    }

    /**
     * Adapts an Provider so callers holding either provider type can build this factory.
     */
    public static SetNotificationPermissionRequested_Factory create(javax.inject.Provider dataStoreManagerProvider) {
        return new SetNotificationPermissionRequested_Factory(Providers.asDaggerProvider(dataStoreManagerProvider));
    }

    public static SetNotificationPermissionRequested_Factory create(Provider provider) {
        return new SetNotificationPermissionRequested_Factory(provider);
    }

    public static SetNotificationPermissionRequested newInstance(DataStoreManager dataStoreManager) {
        return new SetNotificationPermissionRequested(dataStoreManager);
    }
}
