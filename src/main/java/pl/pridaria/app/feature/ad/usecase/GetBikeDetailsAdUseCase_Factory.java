/*
 * Builds GetBikeDetailsAdUseCase objects from two injected providers, one for the ad repository
 * and one for the mapper. The providers are stored at construction and queried only when get is
 * called, so every get pulls a repository and a mapper from them and passes both to newInstance,
 * which calls the use case constructor.
 */
package pl.pridaria.app.feature.ad.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.pridaria.app.domain.data.AdRepository;
import pl.pridaria.app.feature.ad.domain.AdMapper;

public final class GetBikeDetailsAdUseCase_Factory implements Factory {
  private final Provider adRepositoryProvider;

  private final Provider mapperProvider;

  public GetBikeDetailsAdUseCase_Factory(Provider adRepositoryProvider, Provider mapperProvider) {
    this.adRepositoryProvider = adRepositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GetBikeDetailsAdUseCase get() {
    // The casts rely on the providers yielding an AdRepository and an AdMapper; a provider of the
    // wrong type fails here with ClassCastException, not at construction.
    return newInstance((AdRepository) adRepositoryProvider.get(), (AdMapper) mapperProvider.get());
  }

  /**
   * Wraps each incoming provider with Providers.asDaggerProvider so both overloads end up holding Provider providers.
   */
  public static GetBikeDetailsAdUseCase_Factory create(javax.inject.Provider adRepositoryProvider,
      javax.inject.Provider mapperProvider) {
    return new GetBikeDetailsAdUseCase_Factory(Providers.asDaggerProvider(adRepositoryProvider),
        Providers.asDaggerProvider(mapperProvider));
  }

  /**
   * Stores the given providers as they are, with no wrapping.
   */
  public static GetBikeDetailsAdUseCase_Factory create(
      Provider adRepositoryProvider, Provider mapperProvider) {
    return new GetBikeDetailsAdUseCase_Factory(adRepositoryProvider, mapperProvider);
  }

  public static GetBikeDetailsAdUseCase newInstance(AdRepository adRepository, AdMapper mapper) {
    return new GetBikeDetailsAdUseCase(adRepository, mapper);
  }
}
