package pl.pridaria.app.feature.push;

import dependency.DependencyProvider;

import pl.pridaria.app.domain.data.local.DataStoreManager;

import injection.ProviderSource;

/**
 * Builds a PushTokenStore from a single DataStoreManager provider, and resolves that provider
 * again on every get call.
 */
public final class PushTokenStore_Factory implements DependencyProvider {
  private final DependencyProvider dataStoreManagerProvider;

  public PushTokenStore_Factory(DependencyProvider dataStoreManagerProvider) {
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public PushTokenStore get() {
    // The provider is untyped, so this cast fails at runtime if the binding supplies anything
    // other than a DataStoreManager.
    return newInstance((DataStoreManager) dataStoreManagerProvider.get());
  }

  /**
   * Adapts a ProviderSource into a DependencyProvider so that both kinds of binding reach the same
   * constructor.
   */
  public static PushTokenStore_Factory create(ProviderSource dataStoreManagerProvider) {
    return new PushTokenStore_Factory(provision.Executors2.asProvider(dataStoreManagerProvider));
  }

  public static PushTokenStore_Factory create(DependencyProvider dataStoreManagerProvider) {
    return new PushTokenStore_Factory(dataStoreManagerProvider);
  }

  public static PushTokenStore newInstance(DataStoreManager dataStoreManager) {
    return new PushTokenStore(dataStoreManager);
  }
}
