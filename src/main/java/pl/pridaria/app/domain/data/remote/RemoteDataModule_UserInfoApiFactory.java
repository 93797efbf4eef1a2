/*
 * Supplies UserInfoApi objects to Dagger. On each get() call an ApiClient comes from the provider.
 * The static userInfoApi method then calls the module's userInfoApi and checks that the result is
 * not null. This factory caches nothing, so every call repeats the provider lookup and the module
 * call.
 */
package pl.pridaria.app.domain.data.remote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import app.injection.ApiClient;

import pl.pridaria.api.proxy.UserInfoApi;

public final class RemoteDataModule_UserInfoApiFactory implements Factory {  private final RemoteDataModule module;
  /**
   * Raw Provider; what it yields is cast to ApiClient in get() before it is used.
   */
  private final Provider apiClientProvider;
  public RemoteDataModule_UserInfoApiFactory(RemoteDataModule module, Provider apiClientProvider) 
  {
      this.module = module;
      this.apiClientProvider = apiClientProvider;
  }
  /**
   * The javax.inject.Provider argument is wrapped by Providers.asDaggerProvider so the constructor only ever receives a
   * Provider.
   */
  public static RemoteDataModule_UserInfoApiFactory create(RemoteDataModule module, javax.inject.Provider apiClientProvider){return new RemoteDataModule_UserInfoApiFactory(module,Providers.asDaggerProvider(apiClientProvider));}
  public static UserInfoApi userInfoApi(RemoteDataModule instance, ApiClient apiClient) 
  {
      UserInfoApi api = instance.userInfoApi(apiClient);
      // Throws if the module returned null, so the null never reaches code that injects
      // UserInfoApi.
      Preconditions.checkNotNullFromProvides(api);
      return api;
  }
  public static RemoteDataModule_UserInfoApiFactory create(RemoteDataModule module, Provider apiClientProvider) 
  {
      return new RemoteDataModule_UserInfoApiFactory(module, apiClientProvider);
  }
  @Override
  public UserInfoApi get()
   {
      // The provider is asked before the module; if the provider throws, userInfoApi on the module
      // never runs.
      return userInfoApi(module, (ApiClient) apiClientProvider.get());
  }
}
