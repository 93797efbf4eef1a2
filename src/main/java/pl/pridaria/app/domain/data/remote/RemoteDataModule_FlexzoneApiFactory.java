/*
 * Supplies FlexzoneApi objects to Dagger by combining the module with an ApiClient provider. On
 * each get() call the provider is asked for an ApiClient. The static flexzoneApi method then calls
 * the module's flexzoneApi with it and checks that the result is not null. This class holds no
 * cache; repeated get() calls repeat the whole path.
 */
package pl.pridaria.app.domain.data.remote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import app.injection.ApiClient;

import pl.pridaria.api.proxy.model.FlexzoneApi;

public final class RemoteDataModule_FlexzoneApiFactory implements Factory {  private final RemoteDataModule module;
  /**
   * Raw Provider; its value is cast to ApiClient in get() before the module sees it.
   */
  private final Provider apiClientProvider;
  public RemoteDataModule_FlexzoneApiFactory(RemoteDataModule module, Provider apiClientProvider) 
  {
      this.module = module;
      this.apiClientProvider = apiClientProvider;
  }
  /**
   * The javax.inject.Provider overload wraps its argument with Providers.asDaggerProvider so the constructor only ever
   * receives a Provider.
   */
  public static RemoteDataModule_FlexzoneApiFactory create(RemoteDataModule module, javax.inject.Provider apiClientProvider){return new RemoteDataModule_FlexzoneApiFactory(module,Providers.asDaggerProvider(apiClientProvider));}
  public static FlexzoneApi flexzoneApi(RemoteDataModule instance, ApiClient apiClient) 
  {
      FlexzoneApi api = instance.flexzoneApi(apiClient);
      // Rejects a null from the module method with an exception instead of passing it on to
      // whoever injected FlexzoneApi.
      Preconditions.checkNotNullFromProvides(api);
      return api;
  }
  public static RemoteDataModule_FlexzoneApiFactory create(RemoteDataModule module, Provider apiClientProvider) 
  {
      return new RemoteDataModule_FlexzoneApiFactory(module, apiClientProvider);
  }
  @Override
  public FlexzoneApi get()
   {
      return flexzoneApi(module, (ApiClient) apiClientProvider.get());
  }
}
