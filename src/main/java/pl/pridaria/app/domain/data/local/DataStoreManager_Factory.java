/*
 * Builds a DataStoreManager from a Context supplied by an injected provider, making a new manager
 * on each get call.
 */
package pl.pridaria.app.domain.data.local;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import android.content.Context;

public final class DataStoreManager_Factory implements Factory {
  /**
   * Raw provider, so only the cast in get checks that it yields a Context.
   */
  private final Provider contextProvider;

  public DataStoreManager_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStoreManager get() {
    return newInstance((Context) contextProvider.get());
  }

  public static DataStoreManager_Factory create(Provider contextProvider) {
    return new DataStoreManager_Factory(contextProvider);
  }

  /**
   * Wraps a javax.inject provider with Providers.asDaggerProvider so both create overloads store
   * the same provider kind.
   */
  public static DataStoreManager_Factory create(javax.inject.Provider contextProvider) {
    return new DataStoreManager_Factory(Providers.asDaggerProvider(contextProvider));
  }

  /**
   * Lets callers that already hold a Context build the manager without any provider.
   */
  public static DataStoreManager newInstance(Context context) {
    return new DataStoreManager(context);
  }
}
