/*
 * Supplies ConfigApi objects to Dagger. get() draws an ApiClient from the stored provider and
 * passes it, with the module, to the static configApi method. That method asks the module for the
 * object and rejects a null result. Nothing is cached here, so every get() call asks the provider
 * again and returns whatever the module hands back.
 */
package pl.pridaria.app.domain.data.remote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import app.injection.ApiClient;

import pl.pridaria.api.ConfigApi;

public final class RemoteDataModule_ConfigApiFactory implements Factory {  private final RemoteDataModule module;
  /**
   * Raw Provider, so get() has to cast its value to ApiClient; a provider that yields some other
   * type fails there with a ClassCastException.
   */
  private final Provider apiClientProvider;
  public RemoteDataModule_ConfigApiFactory(RemoteDataModule module, Provider apiClientProvider) 
  {
      this.module = module;
      this.apiClientProvider = apiClientProvider;
  }
  public static ConfigApi configApi(RemoteDataModule instance, ApiClient apiClient) 
  {
      ConfigApi api = instance.configApi(apiClient);
      // Throws when the module method returned null, so get() never yields a null ConfigApi.
      Preconditions.checkNotNullFromProvides(api);
      return api;
  }

  /**
   * A javax.inject.Provider is wrapped by Providers.asDaggerProvider so both create overloads end up holding a Provider.
   */
  public static RemoteDataModule_ConfigApiFactory create(RemoteDataModule module, javax.inject.Provider apiClientProvider){return new RemoteDataModule_ConfigApiFactory(module,Providers.asDaggerProvider(apiClientProvider));}
  public static RemoteDataModule_ConfigApiFactory create(RemoteDataModule module, Provider apiClientProvider) 
  {
      return new RemoteDataModule_ConfigApiFactory(module, apiClientProvider);
  }
  @Override
  public ConfigApi get()
   {
      return configApi(module, (ApiClient) apiClientProvider.get());
  }
}
