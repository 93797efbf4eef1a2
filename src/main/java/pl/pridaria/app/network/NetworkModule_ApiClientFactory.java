package pl.pridaria.app.network;

import app.injection.c_2;

import id.e;

import net.connection.x_2;

import pf.d_2;

import rf.a_2;

/**
 * Builds the API client from the backend URL, the HTTP client builder and both authorisations.
 */
@SuppressWarnings("ALL")
public final class NetworkModule_ApiClientFactory implements d_2 {
  private final d_2 backendUrlProvider;

  private final d_2 okHttpClientBuilderProvider;

  private final d_2 cloudflareAuthorizationProvider;

  private final d_2 apiAuthorizationProvider;

  public NetworkModule_ApiClientFactory(d_2 backendUrlProvider,
      d_2 okHttpClientBuilderProvider,
      d_2 cloudflareAuthorizationProvider,
      d_2 apiAuthorizationProvider) {
    this.backendUrlProvider = backendUrlProvider;
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
    this.cloudflareAuthorizationProvider = cloudflareAuthorizationProvider;
    this.apiAuthorizationProvider = apiAuthorizationProvider;
  }

  @Override
  public c_2 get() {
    // All four providers are read on every get, so a fresh client is assembled each time.
    return apiClient((String) backendUrlProvider.get(), (x_2) okHttpClientBuilderProvider.get(), (CloudflareAuthorization) cloudflareAuthorizationProvider.get(), (ApiAuthorization) apiAuthorizationProvider.get());
  }

  public static NetworkModule_ApiClientFactory create(a_2 backendUrlProvider,
      a_2 okHttpClientBuilderProvider,
      a_2 cloudflareAuthorizationProvider,
      a_2 apiAuthorizationProvider) {
    // Each argument is adapted by ig.a_2.f so both overloads store d_2 providers.
    return new NetworkModule_ApiClientFactory(ig.a_2.f(backendUrlProvider), ig.a_2.f(okHttpClientBuilderProvider), ig.a_2.f(cloudflareAuthorizationProvider), ig.a_2.f(apiAuthorizationProvider));
  }

  public static NetworkModule_ApiClientFactory create(d_2 backendUrlProvider,
      d_2 okHttpClientBuilderProvider,
      d_2 cloudflareAuthorizationProvider,
      d_2 apiAuthorizationProvider) {
    return new NetworkModule_ApiClientFactory(backendUrlProvider, okHttpClientBuilderProvider, cloudflareAuthorizationProvider, apiAuthorizationProvider);
  }

  /**
   * NetworkModule.INSTANCE does the actual building; this method only forwards the arguments.
   */
  public static c_2 apiClient(String backendUrl, x_2 okHttpClientBuilder,
      CloudflareAuthorization cloudflareAuthorization, ApiAuthorization apiAuthorization) {
    c_2 client = NetworkModule.INSTANCE.apiClient(backendUrl, okHttpClientBuilder, cloudflareAuthorization, apiAuthorization);
    // The client goes through e.m before it is returned.
    e.m(client);
    return client;
  }
}
