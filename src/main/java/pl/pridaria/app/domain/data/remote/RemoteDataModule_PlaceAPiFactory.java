package pl.pridaria.app.domain.data.remote;

import app.injection.ApiClient;

import id.JsonUtils;

import ig.Executors2;

import pf.Provider;

import pl.pridaria.api.PlaceApi;

import rf.Lazy;

/**
 * Supplies the PlaceApi from the module method placeAPi, whose spelling must match
 * RemoteDataModule. Each get() call asks the module again.
 */
public final class RemoteDataModule_PlaceAPiFactory implements Provider {  private final RemoteDataModule module;
  private final Provider apiClientProvider;
  public RemoteDataModule_PlaceAPiFactory(RemoteDataModule module, Provider apiClientProvider) 
  {
      this.module = module;
      this.apiClientProvider = apiClientProvider;
  }
  /**
   * The Lazy argument is wrapped by Executors2.provider so it can be stored as a Provider.
   */
  public static RemoteDataModule_PlaceAPiFactory create(RemoteDataModule module, Lazy apiClientProvider){return new RemoteDataModule_PlaceAPiFactory(module,Executors2.provider(apiClientProvider));}
  public static PlaceApi placeAPi(RemoteDataModule instance, ApiClient apiClient) 
  {
      PlaceApi api = instance.placeAPi(apiClient);
      // A null PlaceApi is rejected before it is returned.
      JsonUtils.checkNotNull(api);
      return api;
  }
  public static RemoteDataModule_PlaceAPiFactory create(RemoteDataModule module, Provider apiClientProvider) 
  {
      return new RemoteDataModule_PlaceAPiFactory(module, apiClientProvider);
  }
  @Override
  public PlaceApi get()
   {
      // The provider must yield an ApiClient for the cast to succeed.
      return placeAPi(module, (ApiClient) apiClientProvider.get());
  }
}
