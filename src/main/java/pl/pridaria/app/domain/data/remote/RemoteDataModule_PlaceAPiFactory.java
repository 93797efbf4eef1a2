/*
 * Supplies PlaceApi objects to Dagger through the module method named placeAPi. get() fetches an
 * ApiClient from the provider and hands it to the static placeAPi method. That method calls the
 * module and rejects a null result. Each get() call repeats this, since nothing is cached.
 */
package pl.pridaria.app.domain.data.remote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import app.injection.ApiClient;

import pl.pridaria.api.PlaceApi;

public final class RemoteDataModule_PlaceAPiFactory implements Factory {  private final RemoteDataModule module;
  /**
   * Raw Provider; get() casts its value to ApiClient, so the provider must yield that type.
   */
  private final Provider apiClientProvider;
  public RemoteDataModule_PlaceAPiFactory(RemoteDataModule module, Provider apiClientProvider) 
  {
      this.module = module;
      this.apiClientProvider = apiClientProvider;
  }
  /**
   * The javax.inject.Provider argument is wrapped by Providers.asDaggerProvider so it can be stored as a Provider.
   */
  public static RemoteDataModule_PlaceAPiFactory create(RemoteDataModule module, javax.inject.Provider apiClientProvider){return new RemoteDataModule_PlaceAPiFactory(module,Providers.asDaggerProvider(apiClientProvider));}
  public static PlaceApi placeAPi(RemoteDataModule instance, ApiClient apiClient) 
  {
      PlaceApi api = instance.placeAPi(apiClient);
      // Throws when the module's placeAPi returned null, so a PlaceApi from this class is never
      // null.
      Preconditions.checkNotNullFromProvides(api);
      return api;
  }
  public static RemoteDataModule_PlaceAPiFactory create(RemoteDataModule module, Provider apiClientProvider) 
  {
      return new RemoteDataModule_PlaceAPiFactory(module, apiClientProvider);
  }
  @Override
  public PlaceApi get()
   {
      // The ApiClient is fetched anew on every call; whether it is the same object each time
      // depends on the provider.
      return placeAPi(module, (ApiClient) apiClientProvider.get());
  }
}
