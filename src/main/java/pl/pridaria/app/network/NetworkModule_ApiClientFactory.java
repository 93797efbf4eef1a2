/*
 * Dagger factory that produces the ApiClient by passing four dependencies to the apiClient method
 * of the NetworkModule singleton: the backend URL string, an OkHttpClient.Builder, a
 * CloudflareAuthorization and an ApiAuthorization. get() resolves the four providers in that order
 * and delegates to the static apiClient. That static method also serves callers that already hold
 * the four values. A null client from the module is rejected before it reaches the graph.
 */
package pl.pridaria.app.network;

import app.injection.ApiClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import okhttp3.OkHttpClient;

@SuppressWarnings("ALL")
public final class NetworkModule_ApiClientFactory implements Factory {
  /**
   * Its result is cast to String in get(), so a provider yielding another type fails there with
   * ClassCastException.
   */
  private final Provider backendUrlProvider;

  private final Provider okHttpClientBuilderProvider;

  private final Provider cloudflareAuthorizationProvider;

  private final Provider apiAuthorizationProvider;

  public NetworkModule_ApiClientFactory(Provider backendUrlProvider,
      Provider okHttpClientBuilderProvider,
      Provider cloudflareAuthorizationProvider,
      Provider apiAuthorizationProvider) {
    this.backendUrlProvider = backendUrlProvider;
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
    this.cloudflareAuthorizationProvider = cloudflareAuthorizationProvider;
    this.apiAuthorizationProvider = apiAuthorizationProvider;
  }

  @Override
  public ApiClient get() {
    // The providers are read left to right in parameter order, and a value is new on each call
    // only if its provider creates a new one.
    return apiClient((String) backendUrlProvider.get(), (OkHttpClient.Builder) okHttpClientBuilderProvider.get(), (CloudflareAuthorization) cloudflareAuthorizationProvider.get(), (ApiAuthorization) apiAuthorizationProvider.get());
  }

  public static NetworkModule_ApiClientFactory create(javax.inject.Provider backendUrlProvider,
      javax.inject.Provider okHttpClientBuilderProvider,
      javax.inject.Provider cloudflareAuthorizationProvider,
      javax.inject.Provider apiAuthorizationProvider) {
    // Each argument is adapted by Providers.asDaggerProvider so both overloads store Provider providers.
    return new NetworkModule_ApiClientFactory(Providers.asDaggerProvider(backendUrlProvider), Providers.asDaggerProvider(okHttpClientBuilderProvider), Providers.asDaggerProvider(cloudflareAuthorizationProvider), Providers.asDaggerProvider(apiAuthorizationProvider));
  }

  public static NetworkModule_ApiClientFactory create(Provider backendUrlProvider,
      Provider okHttpClientBuilderProvider,
      Provider cloudflareAuthorizationProvider,
      Provider apiAuthorizationProvider) {
    return new NetworkModule_ApiClientFactory(backendUrlProvider, okHttpClientBuilderProvider, cloudflareAuthorizationProvider, apiAuthorizationProvider);
  }

  public static ApiClient apiClient(String backendUrl, OkHttpClient.Builder okHttpClientBuilder,
      CloudflareAuthorization cloudflareAuthorization, ApiAuthorization apiAuthorization) {
    // Calls go through NetworkModule.INSTANCE, so this factory holds no module instance, unlike
    // NavigationModule_NavigatorFactory, which stores the module passed to its constructor.
    ApiClient client = NetworkModule.INSTANCE.apiClient(backendUrl, okHttpClientBuilder, cloudflareAuthorization, apiAuthorization);
    // The client goes through Preconditions.checkNotNullFromProvides before it is returned.
    Preconditions.checkNotNullFromProvides(client);
    return client;
  }
}
