package pl.pridaria.app.feature.ad.usecase;

import pf.d_2;

import pl.pridaria.app.domain.data.AdRepository;
import pl.pridaria.app.feature.ad.domain.AdMapper;

import rf.a_2;

/**
 * Every get builds a new use case, asking both providers again, so no instance is shared between
 * calls.
 */
public final class GetWalletAdUseCase_Factory implements d_2 {
  private final d_2 adRepositoryProvider;

  private final d_2 mapperProvider;

  public GetWalletAdUseCase_Factory(d_2 adRepositoryProvider,
      d_2 mapperProvider) {
    this.adRepositoryProvider = adRepositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GetWalletAdUseCase get() {
    return newInstance((AdRepository) adRepositoryProvider.get(), (AdMapper) mapperProvider.get());
  }

  /**
   * Overload for a_2 providers; each is adapted through ig.a_2.f before being stored.
   */
  public static GetWalletAdUseCase_Factory create(a_2 adRepositoryProvider,
      a_2 mapperProvider) {
    return new GetWalletAdUseCase_Factory(ig.a_2.f(adRepositoryProvider),
        ig.a_2.f(mapperProvider));
  }

  public static GetWalletAdUseCase_Factory create(d_2 adRepositoryProvider,
      d_2 mapperProvider) {
    return new GetWalletAdUseCase_Factory(adRepositoryProvider, mapperProvider);
  }

  /**
   * Builds the use case straight from ready dependencies, bypassing the providers.
   */
  public static GetWalletAdUseCase newInstance(AdRepository adRepository, AdMapper mapper) {
    return new GetWalletAdUseCase(adRepository, mapper);
  }
}
