/*
 * Builds PushTokenStore instances for Dagger from a DataStoreManager provider. Both create
 * overloads yield a factory holding one provider. Each get call asks that provider for a
 * DataStoreManager and passes it to newInstance, so each call makes a new store.
 */
package pl.pridaria.app.feature.push;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.pridaria.app.domain.data.local.DataStoreManager;

public final class PushTokenStore_Factory implements Factory {
  private final Provider dataStoreManagerProvider;

  public PushTokenStore_Factory(Provider dataStoreManagerProvider) {
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public PushTokenStore get() {
    return newInstance((DataStoreManager) dataStoreManagerProvider.get());
  }

  /**
   * Adapts a Provider into a Provider so that both kinds of binding reach the same
   * constructor.
   */
  public static PushTokenStore_Factory create(javax.inject.Provider dataStoreManagerProvider) {
    // Providers.asDaggerProvider converts the javax.inject.Provider, so one constructor taking a
    // Dagger Provider serves both overloads.
    return new PushTokenStore_Factory(Providers.asDaggerProvider(dataStoreManagerProvider));
  }

  public static PushTokenStore_Factory create(Provider dataStoreManagerProvider) {
    return new PushTokenStore_Factory(dataStoreManagerProvider);
  }

  public static PushTokenStore newInstance(DataStoreManager dataStoreManager) {
    return new PushTokenStore(dataStoreManager);
  }
}
