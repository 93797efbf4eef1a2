package pl.pridaria.app.domain.data.remote;

import app.injection.ApiClient;

import id.JsonUtils;

import ig.Executors2;

import pf.Provider;

import pl.pridaria.api.MapApi;

import rf.Lazy;

/**
 * Supplies the MapApi built by RemoteDataModule from an ApiClient. Each get() call asks the module
 * again, with no caching.
 */
public final class RemoteDataModule_MapApiFactory implements Provider {  private final RemoteDataModule module;
  private final Provider apiClientProvider;
  public RemoteDataModule_MapApiFactory(RemoteDataModule module, Provider apiClientProvider) 
  {
      this.module = module;
      this.apiClientProvider = apiClientProvider;
  }
  /**
   * The Lazy argument is wrapped by Executors2.provider so it can be stored as a Provider.
   */
  public static RemoteDataModule_MapApiFactory create(RemoteDataModule module, Lazy apiClientProvider){return new RemoteDataModule_MapApiFactory(module,Executors2.provider(apiClientProvider));}  public static MapApi mapApi(RemoteDataModule instance, ApiClient apiClient) 
  {
      MapApi api = instance.mapApi(apiClient);
      // A null MapApi from the module is rejected before it is returned.
      JsonUtils.checkNotNull(api);
      return api;
  }

  public static RemoteDataModule_MapApiFactory create(RemoteDataModule module, Provider apiClientProvider) 
  {
      return new RemoteDataModule_MapApiFactory(module, apiClientProvider);
  }
  @Override
  public MapApi get()
   {
      // The cast requires the provider to yield an ApiClient.
      return mapApi(module, (ApiClient) apiClientProvider.get());
  }
}
