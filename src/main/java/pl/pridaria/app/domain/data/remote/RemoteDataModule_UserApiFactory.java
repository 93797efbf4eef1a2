/*
 * Supplies UserApi objects to Dagger. get() fetches an ApiClient from the provider, and the static
 * userApi method passes it to the module's userApi. The result is checked for null before it is
 * returned. The class keeps no instance between calls, so each get() repeats the lookup and the
 * module call.
 */
package pl.pridaria.app.domain.data.remote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import app.injection.ApiClient;

import pl.pridaria.api.UserApi;

 public final class RemoteDataModule_UserApiFactory implements Factory {  private final RemoteDataModule module;
  /**
   * Raw Provider; get() casts its value to ApiClient, and any other type fails there.
   */
  private final Provider apiClientProvider;
  public RemoteDataModule_UserApiFactory(RemoteDataModule module, Provider apiClientProvider) 
  {
      this.module = module;
      this.apiClientProvider = apiClientProvider;
  }
  /**
   * The javax.inject.Provider argument is wrapped by Providers.asDaggerProvider so both create overloads store a Provider.
   */
  public static RemoteDataModule_UserApiFactory create(RemoteDataModule module, javax.inject.Provider apiClientProvider){return new RemoteDataModule_UserApiFactory(module,Providers.asDaggerProvider(apiClientProvider));}
  public static UserApi userApi(RemoteDataModule instance, ApiClient apiClient) 
  {
      UserApi api = instance.userApi(apiClient);
      // Throws when the module returned null, so a UserApi handed out here is never null.
      Preconditions.checkNotNullFromProvides(api);
      return api;
  }
  public static RemoteDataModule_UserApiFactory create(RemoteDataModule module, Provider apiClientProvider) 
  {
      return new RemoteDataModule_UserApiFactory(module, apiClientProvider);
  }
  @Override
  public UserApi get()
   {
      // Each call asks the provider again; reuse of the ApiClient depends on the provider, not on
      // this class.
      return userApi(module, (ApiClient) apiClientProvider.get());
  }
}
