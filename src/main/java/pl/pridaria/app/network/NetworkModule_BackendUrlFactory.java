/*
 * Dagger factory for the backend URL string, which it reads from the NetworkModule singleton and
 * which needs no dependencies. create() returns one shared factory, and each get() asks the module
 * again.
 */
package pl.pridaria.app.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings("ALL")
public final class NetworkModule_BackendUrlFactory implements Factory {
  @Override
  public String get() {
    return backendUrl();
  }

  public static NetworkModule_BackendUrlFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String backendUrl() {
    String url = NetworkModule.INSTANCE.backendUrl();
    // The URL goes through Preconditions.checkNotNullFromProvides before it is returned.
    Preconditions.checkNotNullFromProvides(url);
    return url;
  }

  /**
   * Holds the shared factory, which is created only when create() first touches this class.
   */
  public static final class InstanceHolder {
    static final NetworkModule_BackendUrlFactory INSTANCE = new NetworkModule_BackendUrlFactory();

    private InstanceHolder() {}
  }
}
