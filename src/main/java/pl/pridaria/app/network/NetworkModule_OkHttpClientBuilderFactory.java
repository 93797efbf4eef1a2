package pl.pridaria.app.network;

import id.e;

import net.connection.x_2;

import pf.d_2;

import rf.a_2;

import zh.b;

/**
 * Builds the HTTP client builder from the logging and logout interceptors.
 */
@SuppressWarnings("ALL")
public final class NetworkModule_OkHttpClientBuilderFactory implements d_2 {
  private final d_2 loggingInterceptorProvider;

  private final d_2 logoutInterceptorProvider;

  public NetworkModule_OkHttpClientBuilderFactory(
      d_2 loggingInterceptorProvider,
      d_2 logoutInterceptorProvider) {
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.logoutInterceptorProvider = logoutInterceptorProvider;
  }

  @Override
  public x_2 get() {
    // The casts fail if a provider yields another type.
    return okHttpClientBuilder((b) loggingInterceptorProvider.get(), (LogoutInterceptor) logoutInterceptorProvider.get());
  }

  public static NetworkModule_OkHttpClientBuilderFactory create(
      a_2 loggingInterceptorProvider,
      a_2 logoutInterceptorProvider) {
    // Each argument is adapted by ig.a_2.f so both overloads store d_2 providers.
    return new NetworkModule_OkHttpClientBuilderFactory(ig.a_2.f(loggingInterceptorProvider), ig.a_2.f(logoutInterceptorProvider));
  }

  public static NetworkModule_OkHttpClientBuilderFactory create(
      d_2 loggingInterceptorProvider,
      d_2 logoutInterceptorProvider) {
    return new NetworkModule_OkHttpClientBuilderFactory(loggingInterceptorProvider, logoutInterceptorProvider);
  }

  public static x_2 okHttpClientBuilder(b loggingInterceptor,
      LogoutInterceptor logoutInterceptor) {
    // The module decides how the interceptors are attached; this only forwards them.
    x_2 builder = NetworkModule.INSTANCE.okHttpClientBuilder(loggingInterceptor, logoutInterceptor);
    e.m(builder);
    return builder;
  }
}
