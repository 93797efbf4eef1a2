/*
 * Supplies an AdApi by calling the adApi method of a held RemoteDataModule with an ApiClient taken
 * from a provider. Each get call asks the provider for a client and runs the module method again.
 * This factory keeps no result, so any reuse of the AdApi depends on the module or the binding
 * around it.
 */
package pl.pridaria.app.domain.data.remote;

import app.injection.ApiClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.pridaria.api.AdApi;

public final class RemoteDataModule_AdApiFactory implements Factory {
  /**
   * Fixed at construction, this module instance serves every get call.
   */
  private final RemoteDataModule module;

  /**
   * Raw provider, so only the cast in get checks that it yields an ApiClient.
   */
  private final Provider apiClientProvider;

  public RemoteDataModule_AdApiFactory(RemoteDataModule module, Provider apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public AdApi get() {
    return adApi(module, (ApiClient) apiClientProvider.get());
  }

  public static RemoteDataModule_AdApiFactory create(RemoteDataModule module,
      Provider apiClientProvider) {
    return new RemoteDataModule_AdApiFactory(module, apiClientProvider);
  }

  public static RemoteDataModule_AdApiFactory create(RemoteDataModule module,
      javax.inject.Provider apiClientProvider) {
    // Wraps a javax.inject provider with Providers.asDaggerProvider and passes the module through
    // as is.
    return new RemoteDataModule_AdApiFactory(module, Providers.asDaggerProvider(apiClientProvider));
  }

  /**
   * The module's result is passed through Preconditions.checkNotNullFromProvides before it is returned, so every caller gets the
   * value after that check.
   */
  public static AdApi adApi(RemoteDataModule instance, ApiClient apiClient) {
    AdApi adApi = instance.adApi(apiClient);
    // If the module returns null, this call throws a NullPointerException, so no null reaches an
    // injection site.
    Preconditions.checkNotNullFromProvides(adApi);
    return adApi;
  }
}
