/*
 * Supplies MapApi objects to Dagger. Each get() call pulls an ApiClient from the provider, then
 * passes the module and that client to the static mapApi method. That method calls the module's
 * mapApi and throws on a null result. Nothing is stored between calls.
 */
package pl.pridaria.app.domain.data.remote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import app.injection.ApiClient;

import pl.pridaria.api.MapApi;

public final class RemoteDataModule_MapApiFactory implements Factory {  private final RemoteDataModule module;
  /**
   * Raw Provider, so its value is cast to ApiClient inside get().
   */
  private final Provider apiClientProvider;
  public RemoteDataModule_MapApiFactory(RemoteDataModule module, Provider apiClientProvider) 
  {
      this.module = module;
      this.apiClientProvider = apiClientProvider;
  }
  /**
   * The javax.inject.Provider argument is wrapped by Providers.asDaggerProvider so it can be stored as a Provider.
   */
  public static RemoteDataModule_MapApiFactory create(RemoteDataModule module, javax.inject.Provider apiClientProvider){return new RemoteDataModule_MapApiFactory(module,Providers.asDaggerProvider(apiClientProvider));}  public static MapApi mapApi(RemoteDataModule instance, ApiClient apiClient) 
  {
      // The module call is the only place a MapApi is created; the static method can also be
      // called directly without a factory instance.
      MapApi api = instance.mapApi(apiClient);
      // Throws when the module returned null, so a MapApi obtained from here is never null.
      Preconditions.checkNotNullFromProvides(api);
      return api;
  }

  public static RemoteDataModule_MapApiFactory create(RemoteDataModule module, Provider apiClientProvider) 
  {
      return new RemoteDataModule_MapApiFactory(module, apiClientProvider);
  }
  @Override
  public MapApi get()
   {
      return mapApi(module, (ApiClient) apiClientProvider.get());
  }
}
