package pl.pridaria.app.network;

import id.e;

import pf.d_2;

/**
 * Supplies the backend URL taken from NetworkModule.INSTANCE.
 */
@SuppressWarnings("ALL")
public final class NetworkModule_BackendUrlFactory implements d_2 {
  @Override
  public String get() {
    return backendUrl();
  }

  public static NetworkModule_BackendUrlFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String backendUrl() {
    String url = NetworkModule.INSTANCE.backendUrl();
    // The URL goes through e.m before it is returned.
    e.m(url);
    return url;
  }

  public static final class InstanceHolder {
    static final NetworkModule_BackendUrlFactory INSTANCE = new NetworkModule_BackendUrlFactory();

    private InstanceHolder() {}
  }
}
