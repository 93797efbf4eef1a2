package pl.pridaria.app.feature.ad.usecase;

import pf.d_2;

import pl.pridaria.app.domain.data.AdRepository;
import pl.pridaria.app.feature.ad.domain.AdMapper;

import rf.a_2;

/**
 * Every get builds a new use case, pulling both dependencies from their providers at that moment.
 */
public final class GetBikeDetailsAdUseCase_Factory implements d_2 {
  private final d_2 adRepositoryProvider;

  private final d_2 mapperProvider;

  public GetBikeDetailsAdUseCase_Factory(d_2 adRepositoryProvider, d_2 mapperProvider) {
    this.adRepositoryProvider = adRepositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GetBikeDetailsAdUseCase get() {
    return newInstance((AdRepository) adRepositoryProvider.get(), (AdMapper) mapperProvider.get());
  }

  /**
   * Wraps each incoming provider with ig.a_2.f so both overloads end up holding d_2 providers.
   */
  public static GetBikeDetailsAdUseCase_Factory create(a_2 adRepositoryProvider,
      a_2 mapperProvider) {
    return new GetBikeDetailsAdUseCase_Factory(ig.a_2.f(adRepositoryProvider),
        ig.a_2.f(mapperProvider));
  }

  public static GetBikeDetailsAdUseCase_Factory create(
      d_2 adRepositoryProvider, d_2 mapperProvider) {
    return new GetBikeDetailsAdUseCase_Factory(adRepositoryProvider, mapperProvider);
  }

  /**
   * Direct constructor call without providers, for callers that already hold both dependencies.
   */
  public static GetBikeDetailsAdUseCase newInstance(AdRepository adRepository, AdMapper mapper) {
    return new GetBikeDetailsAdUseCase(adRepository, mapper);
  }
}
