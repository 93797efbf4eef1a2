package pl.pridaria.app.feature.map.usecase;

import dependency.Provider;

import inject.InjectProvider;

import pl.pridaria.app.domain.data.local.DataStoreManager;

import provision.ProviderAdapters;

/**
 * Supplies a new SetNotificationPermissionRequested per get(), reading DataStoreManager from its
 * provider only when get() runs.
 */
public final class SetNotificationPermissionRequested_Factory implements Provider {
    private final Provider dataStoreManagerProvider;

    public SetNotificationPermissionRequested_Factory(Provider dataStoreManagerProvider) {
        this.dataStoreManagerProvider = dataStoreManagerProvider;
    }

    @Override
    public SetNotificationPermissionRequested get() {
        return newInstance((DataStoreManager) this.dataStoreManagerProvider.get());
    }

    /**
     * Adapts an InjectProvider so callers holding either provider type can build this factory.
     */
    public static SetNotificationPermissionRequested_Factory create(InjectProvider dataStoreManagerProvider) {
        return new SetNotificationPermissionRequested_Factory(ProviderAdapters.asProvider(dataStoreManagerProvider));
    }

    public static SetNotificationPermissionRequested_Factory create(Provider provider) {
        return new SetNotificationPermissionRequested_Factory(provider);
    }

    public static SetNotificationPermissionRequested newInstance(DataStoreManager dataStoreManager) {
        return new SetNotificationPermissionRequested(dataStoreManager);
    }
}
