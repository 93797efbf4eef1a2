/*
 * Supplies VarsovianCardApi objects to Dagger. get() takes an ApiClient from the provider and
 * passes it, with the module, to the static varsovianCardApi method. That method calls the
 * module's varsovianCardApi and rejects a null result. No state beyond the module and the provider
 * is kept, so each call runs the full path again.
 */
package pl.pridaria.app.domain.data.remote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import app.injection.ApiClient;

import pl.pridaria.api.VarsovianCardApi;

public final class RemoteDataModule_VarsovianCardApiFactory implements Factory {  private final RemoteDataModule module;
  /**
   * Raw Provider, so get() must cast its value to ApiClient; any other type fails with a
   * ClassCastException.
   */
  private final Provider apiClientProvider;
  public RemoteDataModule_VarsovianCardApiFactory(RemoteDataModule module, Provider apiClientProvider) 
  {
      this.module = module;
      this.apiClientProvider = apiClientProvider;
  }
  /**
   * The javax.inject.Provider argument is wrapped by Providers.asDaggerProvider so it can be stored as a Provider.
   */
  public static RemoteDataModule_VarsovianCardApiFactory create(RemoteDataModule module, javax.inject.Provider apiClientProvider){return new RemoteDataModule_VarsovianCardApiFactory(module,Providers.asDaggerProvider(apiClientProvider));}
  public static VarsovianCardApi varsovianCardApi(RemoteDataModule instance, ApiClient apiClient) 
  {
      VarsovianCardApi api = instance.varsovianCardApi(apiClient);
      // Throws if the module returned null, so a VarsovianCardApi from this factory is never null.
      Preconditions.checkNotNullFromProvides(api);
      return api;
  }
  public static RemoteDataModule_VarsovianCardApiFactory create(RemoteDataModule module, Provider apiClientProvider) 
  {
      return new RemoteDataModule_VarsovianCardApiFactory(module, apiClientProvider);
  }
  @Override
  public VarsovianCardApi get()
   {
      // Routed through the static method so direct calls and factory calls share the same null
      // check.
      return varsovianCardApi(module, (ApiClient) apiClientProvider.get());
  }
}
