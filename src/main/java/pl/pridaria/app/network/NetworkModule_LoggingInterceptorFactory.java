package pl.pridaria.app.network;

import id.e;

import pf.d_2;

import zh.b;

/**
 * Supplies the logging interceptor from NetworkModule.INSTANCE; the factory itself is one shared
 * instance.
 */
@SuppressWarnings("ALL")
public final class NetworkModule_LoggingInterceptorFactory implements d_2 {
  @Override
  public b get() {
    return loggingInterceptor();
  }

  public static NetworkModule_LoggingInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static b loggingInterceptor() {
    b interceptor = NetworkModule.INSTANCE.loggingInterceptor();
    // The interceptor goes through e.m before it is returned.
    e.m(interceptor);
    return interceptor;
  }

  public static final class InstanceHolder {
    static final NetworkModule_LoggingInterceptorFactory INSTANCE = new NetworkModule_LoggingInterceptorFactory();

    private InstanceHolder() {}
  }
}
