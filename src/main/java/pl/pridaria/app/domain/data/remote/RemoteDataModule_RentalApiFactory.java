/*
 * Supplies RentalApi objects to Dagger. get() asks the provider for an ApiClient and passes it to
 * the static rentalApi method. That method delegates to the module's rentalApi and checks that the
 * result is not null. The factory stores only the module and the provider, so each get() runs the
 * whole path again.
 */
package pl.pridaria.app.domain.data.remote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import app.injection.ApiClient;

import pl.pridaria.api.RentalApi;

public final class RemoteDataModule_RentalApiFactory implements Factory {  private final RemoteDataModule module;
  /**
   * Raw Provider, so get() needs a cast to ApiClient; a provider that yields another type fails at
   * that cast.
   */
  private final Provider apiClientProvider;
  public RemoteDataModule_RentalApiFactory(RemoteDataModule module, Provider apiClientProvider) 
  {
      this.module = module;
      this.apiClientProvider = apiClientProvider;
  }
  /**
   * The javax.inject.Provider argument is wrapped by Providers.asDaggerProvider, so both overloads end up storing a
   * Provider.
   */
  public static RemoteDataModule_RentalApiFactory create(RemoteDataModule module, javax.inject.Provider apiClientProvider){return new RemoteDataModule_RentalApiFactory(module,Providers.asDaggerProvider(apiClientProvider));}
  public static RentalApi rentalApi(RemoteDataModule instance, ApiClient apiClient) 
  {
      RentalApi api = instance.rentalApi(apiClient);
      // Throws if the module returned null, so no null RentalApi reaches its consumers.
      Preconditions.checkNotNullFromProvides(api);
      return api;
  }
  public static RemoteDataModule_RentalApiFactory create(RemoteDataModule module, Provider apiClientProvider) 
  {
      return new RemoteDataModule_RentalApiFactory(module, apiClientProvider);
  }
  @Override
  public RentalApi get()
   {
      // The provider is asked first; if it throws, the module's rentalApi is never called.
      return rentalApi(module, (ApiClient) apiClientProvider.get());
  }
}
