/*
 * Dagger factory that produces an OkHttpClient.Builder by handing a logging interceptor and a
 * LogoutInterceptor to the NetworkModule singleton. get() resolves the two providers in that
 * order, then calls the static okHttpClientBuilder, which rejects a null builder.
 * NetworkModule_ApiClientFactory takes a builder of this type as its second dependency.
 */
package pl.pridaria.app.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@SuppressWarnings("ALL")
public final class NetworkModule_OkHttpClientBuilderFactory implements Factory {
  private final Provider loggingInterceptorProvider;

  private final Provider logoutInterceptorProvider;

  public NetworkModule_OkHttpClientBuilderFactory(
      Provider loggingInterceptorProvider,
      Provider logoutInterceptorProvider) {
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.logoutInterceptorProvider = logoutInterceptorProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    // Resolving the logout provider here means a LogoutInterceptor, along with whatever
    // LoginHandler and UserSource its own provider supplies, is obtained each time a builder is
    // requested.
    return okHttpClientBuilder((HttpLoggingInterceptor) loggingInterceptorProvider.get(), (LogoutInterceptor) logoutInterceptorProvider.get());
  }

  public static NetworkModule_OkHttpClientBuilderFactory create(
      javax.inject.Provider loggingInterceptorProvider,
      javax.inject.Provider logoutInterceptorProvider) {
    // Each argument is adapted by Providers.asDaggerProvider so both overloads store Provider providers.
    return new NetworkModule_OkHttpClientBuilderFactory(Providers.asDaggerProvider(loggingInterceptorProvider), Providers.asDaggerProvider(logoutInterceptorProvider));
  }

  public static NetworkModule_OkHttpClientBuilderFactory create(
      Provider loggingInterceptorProvider,
      Provider logoutInterceptorProvider) {
    return new NetworkModule_OkHttpClientBuilderFactory(loggingInterceptorProvider, logoutInterceptorProvider);
  }

  public static OkHttpClient.Builder okHttpClientBuilder(HttpLoggingInterceptor loggingInterceptor,
      LogoutInterceptor logoutInterceptor) {
    OkHttpClient.Builder builder = NetworkModule.INSTANCE.okHttpClientBuilder(loggingInterceptor, logoutInterceptor);
    // A null from the module method throws here, at the point of provision, instead of surfacing
    // later where the builder is used.
    Preconditions.checkNotNullFromProvides(builder);
    return builder;
  }
}
