/*
 * Supplies a BikeApi by calling the bikeApi method of a held RemoteDataModule with an ApiClient
 * taken from a provider. Each get call fetches a client and invokes the module method anew. The
 * result is not cached here, so any sharing of the BikeApi comes from the module or the binding
 * around it.
 */
package pl.pridaria.app.domain.data.remote;

import app.injection.ApiClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.pridaria.api.proxy.BikeApi;

public final class RemoteDataModule_BikeApiFactory implements Factory {
  /**
   * Set once in the constructor and reused for every get call.
   */
  private final RemoteDataModule module;

  /**
   * Raw provider, so only the cast in get checks that it yields an ApiClient.
   */
  private final Provider apiClientProvider;

  public RemoteDataModule_BikeApiFactory(RemoteDataModule module, Provider apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public BikeApi get() {
    return bikeApi(module, (ApiClient) apiClientProvider.get());
  }

  public static RemoteDataModule_BikeApiFactory create(RemoteDataModule module,
      Provider apiClientProvider) {
    return new RemoteDataModule_BikeApiFactory(module, apiClientProvider);
  }

  public static RemoteDataModule_BikeApiFactory create(RemoteDataModule module,
      javax.inject.Provider apiClientProvider) {
    // Only the client provider is wrapped with Providers.asDaggerProvider. The module is stored
    // unchanged.
    return new RemoteDataModule_BikeApiFactory(module, Providers.asDaggerProvider(apiClientProvider));
  }

  /**
   * The module's result goes through Preconditions.checkNotNullFromProvides before it is handed out, so no caller skips that step.
   */
  public static BikeApi bikeApi(RemoteDataModule instance, ApiClient apiClient) {
    BikeApi bikeApi = instance.bikeApi(apiClient);
    // A null from the module ends here with a NullPointerException instead of being handed to a
    // caller.
    Preconditions.checkNotNullFromProvides(bikeApi);
    return bikeApi;
  }
}
