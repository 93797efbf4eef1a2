/*
 * Produces GetRentalDetailsUseCase objects for Dagger, wiring a BikeApiRepository, a
 * RentalDetailsMapper and a RentalDetailsCache taken from providers. The create overloads either
 * keep dagger providers or adapt javax.inject ones with Providers.asDaggerProvider; get() then
 * resolves all three on each call and delegates construction to newInstance.
 */
package pl.pridaria.app.feature.summary.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.pridaria.app.domain.data.remote.BikeApiRepository;
import pl.pridaria.app.domain.rent.RentalDetailsCache;
import pl.pridaria.app.feature.summary.domain.RentalDetailsMapper;

public final class GetRentalDetailsUseCase_Factory implements Factory {
  private final Provider bikeApiRepositoryProvider;

  private final Provider mapperProvider;

  private final Provider rentalDetailsCacheProvider;

  public GetRentalDetailsUseCase_Factory(Provider bikeApiRepositoryProvider,
      Provider mapperProvider, Provider rentalDetailsCacheProvider) {
    this.bikeApiRepositoryProvider = bikeApiRepositoryProvider;
    this.mapperProvider = mapperProvider;
    this.rentalDetailsCacheProvider = rentalDetailsCacheProvider;
  }

  @Override
  public GetRentalDetailsUseCase get() {
    // Nothing is cached: each get() returns a fresh use case, and the casts fail with
    // ClassCastException if a provider supplies a different type.
    return newInstance((BikeApiRepository) bikeApiRepositoryProvider.get(), (RentalDetailsMapper) mapperProvider.get(), (RentalDetailsCache) rentalDetailsCacheProvider.get());
  }

  /**
   * Wraps each Provider with Executors2.adapt so the stored fields stay InstanceProvider.
   */
  public static GetRentalDetailsUseCase_Factory create(javax.inject.Provider bikeApiRepositoryProvider,
      javax.inject.Provider mapperProvider, javax.inject.Provider rentalDetailsCacheProvider) {
    // Providers must be passed in constructor order; swapping two would compile, since all fields
    // share the raw Provider type, and fail only once get() casts.
    return new GetRentalDetailsUseCase_Factory(Providers.asDaggerProvider(bikeApiRepositoryProvider), Providers.asDaggerProvider(mapperProvider), Providers.asDaggerProvider(rentalDetailsCacheProvider));
  }

  public static GetRentalDetailsUseCase_Factory create(Provider bikeApiRepositoryProvider,
      Provider mapperProvider, Provider rentalDetailsCacheProvider) {
    return new GetRentalDetailsUseCase_Factory(bikeApiRepositoryProvider, mapperProvider, rentalDetailsCacheProvider);
  }

  public static GetRentalDetailsUseCase newInstance(BikeApiRepository bikeApiRepository,
      RentalDetailsMapper mapper, RentalDetailsCache rentalDetailsCache) {
    return new GetRentalDetailsUseCase(bikeApiRepository, mapper, rentalDetailsCache);
  }
}
