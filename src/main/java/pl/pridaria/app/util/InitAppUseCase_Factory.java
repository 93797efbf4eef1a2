/*
 * Dagger provider that turns a DataStoreManager provider into InitAppUseCase instances. get()
 * fetches a manager and constructs a new use case each time, and the create overloads accept
 * either a javax.inject provider or a Dagger provider.
 */
package pl.pridaria.app.util;

import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.pridaria.app.domain.data.local.DataStoreManager;

public final class InitAppUseCase_Factory implements Provider<InitAppUseCase> {
  private final Provider<DataStoreManager> dataStoreManagerProvider;

  public InitAppUseCase_Factory(Provider<DataStoreManager> dataStoreManagerProvider) {
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public InitAppUseCase get() {
    return newInstance(dataStoreManagerProvider.get());
  }

  /**
   * The javax.inject provider is wrapped with Providers.asDaggerProvider, so both overloads store
   * the same field type.
   */
  public static InitAppUseCase_Factory create(javax.inject.Provider<DataStoreManager> dataStoreManagerProvider) {
    return new InitAppUseCase_Factory(Providers.asDaggerProvider(dataStoreManagerProvider));
  }

  public static InitAppUseCase_Factory create(Provider<DataStoreManager> dataStoreManagerProvider) {
    return new InitAppUseCase_Factory(dataStoreManagerProvider);
  }

  public static InitAppUseCase newInstance(DataStoreManager dataStoreManager) {
    return new InitAppUseCase(dataStoreManager);
  }
}
