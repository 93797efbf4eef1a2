/*
 * Supplies ServiceApi objects to Dagger. Each get() call draws an ApiClient from the stored
 * provider and calls the static serviceApi method. That method asks the module's serviceApi for
 * the object and rejects null. Nothing is cached, so repeated calls ask the provider and the
 * module again.
 */
package pl.pridaria.app.domain.data.remote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import app.injection.ApiClient;

import pl.pridaria.api.ServiceApi;

public final class RemoteDataModule_ServiceApiFactory implements Factory{
  private final RemoteDataModule module;
  /**
   * Raw Provider; its value is cast to ApiClient in get() before the module sees it.
   */
  private final Provider apiClientProvider;
  public RemoteDataModule_ServiceApiFactory(RemoteDataModule module, Provider apiClientProvider) 
  {
      this.module = module;
      this.apiClientProvider = apiClientProvider;
  }
  /**
   * The javax.inject.Provider argument is wrapped by Providers.asDaggerProvider so it can be stored as a Provider.
   */
  public static RemoteDataModule_ServiceApiFactory create(RemoteDataModule module, javax.inject.Provider apiClientProvider){return new RemoteDataModule_ServiceApiFactory(module,Providers.asDaggerProvider(apiClientProvider));}
  public static ServiceApi serviceApi(RemoteDataModule instance, ApiClient apiClient) 
  {
      ServiceApi api = instance.serviceApi(apiClient);
      // Throws if the module's serviceApi returned null, so injection fails here instead of in
      // code that uses ServiceApi.
      Preconditions.checkNotNullFromProvides(api);
      return api;
  }
  public static RemoteDataModule_ServiceApiFactory create(RemoteDataModule module, Provider apiClientProvider) 
  {
      return new RemoteDataModule_ServiceApiFactory(module, apiClientProvider);
  }
  @Override
  public ServiceApi get()
   {
      // Routed through the static method so the factory path and direct calls get the same null
      // check.
      return serviceApi(module, (ApiClient) apiClientProvider.get());
  }
}
