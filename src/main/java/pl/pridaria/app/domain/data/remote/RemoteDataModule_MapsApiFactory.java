/*
 * Supplies MapsApi objects to Dagger. get() obtains an ApiClient from the provider, and the static
 * mapsApi method passes it to the module's mapsApi. The result is then checked for null before it
 * is returned. The factory keeps no state beyond the module and the provider, so each get()
 * repeats the full path.
 */
package pl.pridaria.app.domain.data.remote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import app.injection.ApiClient;

import pl.pridaria.api.MapsApi;

public final class RemoteDataModule_MapsApiFactory implements Factory {  private final RemoteDataModule module;
  /**
   * Raw Provider; get() casts its result to ApiClient, and any other type fails with a
   * ClassCastException.
   */
  private final Provider apiClientProvider;
  public RemoteDataModule_MapsApiFactory(RemoteDataModule module, Provider apiClientProvider) 
  {
      this.module = module;
      this.apiClientProvider = apiClientProvider;
  }
  /**
   * The javax.inject.Provider argument is wrapped by Providers.asDaggerProvider so both overloads store a Provider.
   */
  public static RemoteDataModule_MapsApiFactory create(RemoteDataModule module, javax.inject.Provider apiClientProvider){return new RemoteDataModule_MapsApiFactory(module,Providers.asDaggerProvider(apiClientProvider));}
  public static MapsApi mapsApi(RemoteDataModule instance, ApiClient apiClient) 
  {
      MapsApi api = instance.mapsApi(apiClient);
      // Turns a null from the module into an immediate exception rather than a later failure in
      // code that uses MapsApi.
      Preconditions.checkNotNullFromProvides(api);
      return api;
  }
  public static RemoteDataModule_MapsApiFactory create(RemoteDataModule module, Provider apiClientProvider) 
  {
      return new RemoteDataModule_MapsApiFactory(module, apiClientProvider);
  }
  @Override
  public MapsApi get()
   {
      return mapsApi(module, (ApiClient) apiClientProvider.get());
  }
}
