package pl.pridaria.app.feature.summary.usecase;

import inject.InstanceProvider;

import pl.pridaria.app.domain.data.remote.BikeApiRepository;
import pl.pridaria.app.domain.rent.RentalDetailsCache;
import pl.pridaria.app.feature.summary.domain.RentalDetailsMapper;

import supply.SourceProvider;

import providers.Executors2;

/**
 * Builds GetRentalDetailsUseCase from repository, mapper and cache providers; no instance is kept
 * between get calls.
 */
public final class GetRentalDetailsUseCase_Factory implements InstanceProvider {
  private final InstanceProvider bikeApiRepositoryProvider;

  private final InstanceProvider mapperProvider;

  private final InstanceProvider rentalDetailsCacheProvider;

  public GetRentalDetailsUseCase_Factory(InstanceProvider bikeApiRepositoryProvider,
      InstanceProvider mapperProvider, InstanceProvider rentalDetailsCacheProvider) {
    this.bikeApiRepositoryProvider = bikeApiRepositoryProvider;
    this.mapperProvider = mapperProvider;
    this.rentalDetailsCacheProvider = rentalDetailsCacheProvider;
  }

  @Override
  public GetRentalDetailsUseCase get() {
    // Argument order must match the constructor: repository, mapper, cache; a mismatch shows as a
    // cast failure at runtime.
    return newInstance((BikeApiRepository) bikeApiRepositoryProvider.get(), (RentalDetailsMapper) mapperProvider.get(), (RentalDetailsCache) rentalDetailsCacheProvider.get());
  }

  /**
   * Wraps each SourceProvider with Executors2.adapt so the stored fields stay InstanceProvider.
   */
  public static GetRentalDetailsUseCase_Factory create(SourceProvider bikeApiRepositoryProvider,
      SourceProvider mapperProvider, SourceProvider rentalDetailsCacheProvider) {
    return new GetRentalDetailsUseCase_Factory(Executors2.adapt(bikeApiRepositoryProvider), Executors2.adapt(mapperProvider), Executors2.adapt(rentalDetailsCacheProvider));
  }

  public static GetRentalDetailsUseCase_Factory create(InstanceProvider bikeApiRepositoryProvider,
      InstanceProvider mapperProvider, InstanceProvider rentalDetailsCacheProvider) {
    return new GetRentalDetailsUseCase_Factory(bikeApiRepositoryProvider, mapperProvider, rentalDetailsCacheProvider);
  }

  /**
   * Shared construction path for get and direct callers.
   */
  public static GetRentalDetailsUseCase newInstance(BikeApiRepository bikeApiRepository,
      RentalDetailsMapper mapper, RentalDetailsCache rentalDetailsCache) {
    return new GetRentalDetailsUseCase(bikeApiRepository, mapper, rentalDetailsCache);
  }
}
