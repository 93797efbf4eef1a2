/*
 * Produces GetMultipleRentalDetailsUseCase instances for Dagger from three providers: a bike API
 * repository, a RentalDetailsMapper and a RentalDetailsCache. A factory comes from one of two
 * create overloads, which differ only in whether javax.inject providers are first adapted through
 * Providers.asDaggerProvider. Each get() call reads all three providers and passes the values to
 * newInstance, which builds the use case.
 */
package pl.pridaria.app.feature.summary.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.pridaria.app.domain.data.remote.BikeApiRepository;
import pl.pridaria.app.domain.rent.RentalDetailsCache;
import pl.pridaria.app.feature.summary.domain.RentalDetailsMapper;

public final class GetMultipleRentalDetailsUseCase_Factory implements Factory {
  /**
   * Fields have the raw Provider type, so nothing but the casts in get() checks what they supply.
   */
  private final Provider bikeApiRepositoryProvider;

  private final Provider mapperProvider;

  private final Provider rentalDetailsCacheProvider;

  public GetMultipleRentalDetailsUseCase_Factory(Provider bikeApiRepositoryProvider,
      Provider mapperProvider, Provider rentalDetailsCacheProvider) {
    this.bikeApiRepositoryProvider = bikeApiRepositoryProvider;
    this.mapperProvider = mapperProvider;
    this.rentalDetailsCacheProvider = rentalDetailsCacheProvider;
  }

  @Override
  public GetMultipleRentalDetailsUseCase get() {
    // Providers are read in field order and a new use case is built per call; a mismatched
    // provider type surfaces here as ClassCastException.
    return newInstance((BikeApiRepository) bikeApiRepositoryProvider.get(), (RentalDetailsMapper) mapperProvider.get(), (RentalDetailsCache) rentalDetailsCacheProvider.get());
  }

  /**
   * Provider overload; each argument passes through Executors2.adapt in the same order as
   * the constructor parameters.
   */
  public static GetMultipleRentalDetailsUseCase_Factory create(javax.inject.Provider bikeApiRepositoryProvider,
      javax.inject.Provider mapperProvider, javax.inject.Provider rentalDetailsCacheProvider) {
    return new GetMultipleRentalDetailsUseCase_Factory(Providers.asDaggerProvider(bikeApiRepositoryProvider), Providers.asDaggerProvider(mapperProvider), Providers.asDaggerProvider(rentalDetailsCacheProvider));
  }

  public static GetMultipleRentalDetailsUseCase_Factory create(Provider bikeApiRepositoryProvider,
      Provider mapperProvider, Provider rentalDetailsCacheProvider) {
    return new GetMultipleRentalDetailsUseCase_Factory(bikeApiRepositoryProvider, mapperProvider, rentalDetailsCacheProvider);
  }

  /**
   * Usable without any provider when the three instances are already at hand.
   */
  public static GetMultipleRentalDetailsUseCase newInstance(BikeApiRepository bikeApiRepository,
      RentalDetailsMapper mapper, RentalDetailsCache rentalDetailsCache) {
    return new GetMultipleRentalDetailsUseCase(bikeApiRepository, mapper, rentalDetailsCache);
  }
}
