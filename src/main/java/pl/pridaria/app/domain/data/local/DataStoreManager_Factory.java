package pl.pridaria.app.domain.data.local;

import android.content.Context;

import pf.d_2;

import rf.a_2;

/**
 * Dependency-injection factory that builds a DataStoreManager from an Android Context provider.
 */
public final class DataStoreManager_Factory implements d_2 {
  private final d_2 contextProvider;

  public DataStoreManager_Factory(d_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * A new DataStoreManager is created on every get; any sharing depends on how the factory is
   * scoped.
   */
  @Override
  public DataStoreManager get() {
    return newInstance((Context) contextProvider.get());
  }

  public static DataStoreManager_Factory create(d_2 contextProvider) {
    return new DataStoreManager_Factory(contextProvider);
  }

  /**
   * Overload that wraps a plain provider before storing it, so both kinds of provider can be
   * passed.
   */
  public static DataStoreManager_Factory create(a_2 contextProvider) {
    return new DataStoreManager_Factory(ig.a_2.f(contextProvider));
  }

  public static DataStoreManager newInstance(Context context) {
    return new DataStoreManager(context);
  }
}
