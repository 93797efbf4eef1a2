/*
 * Supplies GoogleMapsApi objects to Dagger. get() takes an ApiClient from the provider and calls
 * the static googleMapsApi method. That method delegates to the module's googleMapsApi and checks
 * that the result is not null. No instance is kept here, so reuse across calls depends only on the
 * provider and the module.
 */
package pl.pridaria.app.domain.data.remote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import app.injection.ApiClient;

import pl.pridaria.api.proxy.GoogleMapsApi;

public final class RemoteDataModule_GoogleMapsApiFactory implements Factory {  private final RemoteDataModule module;
  /**
   * Raw Provider; get() must cast what it returns to ApiClient, and a wrong type fails at that
   * cast.
   */
  private final Provider apiClientProvider;
  public RemoteDataModule_GoogleMapsApiFactory(RemoteDataModule module, Provider apiClientProvider) 
  {
      this.module = module;
      this.apiClientProvider = apiClientProvider;
  }
  /**
   * The javax.inject.Provider argument is wrapped by Providers.asDaggerProvider, giving the same stored shape as the
   * Provider overload.
   */
  public static RemoteDataModule_GoogleMapsApiFactory create(RemoteDataModule module, javax.inject.Provider apiClientProvider){return new RemoteDataModule_GoogleMapsApiFactory(module,Providers.asDaggerProvider(apiClientProvider));}
  public static GoogleMapsApi googleMapsApi(RemoteDataModule instance, ApiClient apiClient) 
  {
      GoogleMapsApi api = instance.googleMapsApi(apiClient);
      // An exception here means the module's googleMapsApi returned null; the null value never
      // leaves this method.
      Preconditions.checkNotNullFromProvides(api);
      return api;
  }
  public static RemoteDataModule_GoogleMapsApiFactory create(RemoteDataModule module, Provider apiClientProvider) 
  {
      return new RemoteDataModule_GoogleMapsApiFactory(module, apiClientProvider);
  }
  @Override
  public GoogleMapsApi get()
   {
      // The provider is asked before the module, so a failure in the provider stops the call
      // before googleMapsApi runs.
      return googleMapsApi(module, (ApiClient) apiClientProvider.get());
  }
}
