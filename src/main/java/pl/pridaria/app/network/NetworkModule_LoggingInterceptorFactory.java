/*
 * Dagger factory for the HttpLoggingInterceptor, taken from the NetworkModule singleton. It has no
 * dependencies, so create() returns a shared instance held in InstanceHolder, while each get()
 * asks the module for an interceptor again.
 */
package pl.pridaria.app.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import okhttp3.logging.HttpLoggingInterceptor;

@SuppressWarnings("ALL")
public final class NetworkModule_LoggingInterceptorFactory implements Factory {
  @Override
  public HttpLoggingInterceptor get() {
    // Whether each call returns the same interceptor depends on the module method, not on this
    // factory.
    return loggingInterceptor();
  }

  public static NetworkModule_LoggingInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HttpLoggingInterceptor loggingInterceptor() {
    HttpLoggingInterceptor interceptor = NetworkModule.INSTANCE.loggingInterceptor();
    // The interceptor goes through Preconditions.checkNotNullFromProvides before it is returned.
    Preconditions.checkNotNullFromProvides(interceptor);
    return interceptor;
  }

  public static final class InstanceHolder {
    static final NetworkModule_LoggingInterceptorFactory INSTANCE = new NetworkModule_LoggingInterceptorFactory();

    private InstanceHolder() {}
  }
}
