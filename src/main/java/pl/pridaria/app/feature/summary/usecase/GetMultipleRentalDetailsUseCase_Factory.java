package pl.pridaria.app.feature.summary.usecase;

import inject.InstanceProvider;

import pl.pridaria.app.domain.data.remote.BikeApiRepository;
import pl.pridaria.app.domain.rent.RentalDetailsCache;
import pl.pridaria.app.feature.summary.domain.RentalDetailsMapper;

import supply.SourceProvider;

import providers.Executors2;

/**
 * Builds GetMultipleRentalDetailsUseCase from a repository, a mapper and a cache provider; every
 * get creates a new use case.
 */
public final class GetMultipleRentalDetailsUseCase_Factory implements InstanceProvider {
  private final InstanceProvider bikeApiRepositoryProvider;

  private final InstanceProvider mapperProvider;

  private final InstanceProvider rentalDetailsCacheProvider;

  public GetMultipleRentalDetailsUseCase_Factory(InstanceProvider bikeApiRepositoryProvider,
      InstanceProvider mapperProvider, InstanceProvider rentalDetailsCacheProvider) {
    this.bikeApiRepositoryProvider = bikeApiRepositoryProvider;
    this.mapperProvider = mapperProvider;
    this.rentalDetailsCacheProvider = rentalDetailsCacheProvider;
  }

  @Override
  public GetMultipleRentalDetailsUseCase get() {
    // Casts fail here if a provider is bound to the wrong type; each call also asks the mapper
    // provider again, which may build a new mapper unless it is scoped.
    return newInstance((BikeApiRepository) bikeApiRepositoryProvider.get(), (RentalDetailsMapper) mapperProvider.get(), (RentalDetailsCache) rentalDetailsCacheProvider.get());
  }

  /**
   * SourceProvider overload; each argument passes through Executors2.adapt in the same order as
   * the constructor parameters.
   */
  public static GetMultipleRentalDetailsUseCase_Factory create(SourceProvider bikeApiRepositoryProvider,
      SourceProvider mapperProvider, SourceProvider rentalDetailsCacheProvider) {
    return new GetMultipleRentalDetailsUseCase_Factory(Executors2.adapt(bikeApiRepositoryProvider), Executors2.adapt(mapperProvider), Executors2.adapt(rentalDetailsCacheProvider));
  }

  public static GetMultipleRentalDetailsUseCase_Factory create(InstanceProvider bikeApiRepositoryProvider,
      InstanceProvider mapperProvider, InstanceProvider rentalDetailsCacheProvider) {
    return new GetMultipleRentalDetailsUseCase_Factory(bikeApiRepositoryProvider, mapperProvider, rentalDetailsCacheProvider);
  }

  /**
   * Same dependencies as GetRentalDetailsUseCase, so both use cases receive the same cache only if
   * the cache provider is scoped.
   */
  public static GetMultipleRentalDetailsUseCase newInstance(BikeApiRepository bikeApiRepository,
      RentalDetailsMapper mapper, RentalDetailsCache rentalDetailsCache) {
    return new GetMultipleRentalDetailsUseCase(bikeApiRepository, mapper, rentalDetailsCache);
  }
}
