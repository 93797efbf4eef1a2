package pl.pridaria.app.domain.data.remote;

import app.injection.ApiClient;

import id.JsonUtils;

import ig.Executors2;

import pf.Provider;

import pl.pridaria.api.proxy.GoogleMapsApi;

import rf.Lazy;

/**
 * Supplies the GoogleMapsApi built by RemoteDataModule from an ApiClient; nothing is cached, so
 * each get() call asks the module again.
 */
public final class RemoteDataModule_GoogleMapsApiFactory implements Provider {  private final RemoteDataModule module;
  private final Provider apiClientProvider;
  public RemoteDataModule_GoogleMapsApiFactory(RemoteDataModule module, Provider apiClientProvider) 
  {
      this.module = module;
      this.apiClientProvider = apiClientProvider;
  }
  /**
   * The Lazy argument is wrapped by Executors2.provider, giving the same stored shape as the
   * Provider overload.
   */
  public static RemoteDataModule_GoogleMapsApiFactory create(RemoteDataModule module, Lazy apiClientProvider){return new RemoteDataModule_GoogleMapsApiFactory(module,Executors2.provider(apiClientProvider));}
  public static GoogleMapsApi googleMapsApi(RemoteDataModule instance, ApiClient apiClient) 
  {
      GoogleMapsApi api = instance.googleMapsApi(apiClient);
      // A null from the module fails here rather than later, where the injected GoogleMapsApi
      // would be used.
      JsonUtils.checkNotNull(api);
      return api;
  }
  public static RemoteDataModule_GoogleMapsApiFactory create(RemoteDataModule module, Provider apiClientProvider) 
  {
      return new RemoteDataModule_GoogleMapsApiFactory(module, apiClientProvider);
  }
  @Override
  public GoogleMapsApi get()
   {
      // The provider must yield an ApiClient, or the cast throws.
      return googleMapsApi(module, (ApiClient) apiClientProvider.get());
  }
}
