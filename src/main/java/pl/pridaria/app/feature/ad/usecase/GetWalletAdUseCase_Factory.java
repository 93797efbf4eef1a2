/*
 * Builds GetWalletAdUseCase objects from a repository provider and a mapper provider kept since
 * construction. Each get call takes one value from both providers and hands them to newInstance,
 * which invokes the use case constructor.
 */
package pl.pridaria.app.feature.ad.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.pridaria.app.domain.data.AdRepository;
import pl.pridaria.app.feature.ad.domain.AdMapper;

public final class GetWalletAdUseCase_Factory implements Factory {
  private final Provider adRepositoryProvider;

  private final Provider mapperProvider;

  public GetWalletAdUseCase_Factory(Provider adRepositoryProvider,
      Provider mapperProvider) {
    this.adRepositoryProvider = adRepositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GetWalletAdUseCase get() {
    // The providers are untyped, so a provider giving the wrong type surfaces only here as
    // ClassCastException.
    return newInstance((AdRepository) adRepositoryProvider.get(), (AdMapper) mapperProvider.get());
  }

  /**
   * Overload for Provider providers; each is adapted through Providers.asDaggerProvider before being stored.
   */
  public static GetWalletAdUseCase_Factory create(javax.inject.Provider adRepositoryProvider,
      javax.inject.Provider mapperProvider) {
    return new GetWalletAdUseCase_Factory(Providers.asDaggerProvider(adRepositoryProvider),
        Providers.asDaggerProvider(mapperProvider));
  }

  /**
   * Keeps the providers unchanged; no adaptation is done.
   */
  public static GetWalletAdUseCase_Factory create(Provider adRepositoryProvider,
      Provider mapperProvider) {
    return new GetWalletAdUseCase_Factory(adRepositoryProvider, mapperProvider);
  }

  public static GetWalletAdUseCase newInstance(AdRepository adRepository, AdMapper mapper) {
    return new GetWalletAdUseCase(adRepository, mapper);
  }
}
