/*
 * Creates RentHistorySource instances for Dagger from three providers: a BikeApiRepository, a
 * RentHistoryMapper and a RentalDetailsCache. The providers are fixed at construction; get() reads
 * each one and forwards the values to newInstance, which calls the RentHistorySource constructor.
 * The create overloads differ only in provider type, the javax.inject variant adapting each
 * provider through Providers.asDaggerProvider, so the stored fields have one type either way.
 */
package pl.pridaria.app.feature.history.data;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.pridaria.app.domain.data.remote.BikeApiRepository;
import pl.pridaria.app.domain.rent.RentalDetailsCache;

public final class RentHistorySource_Factory implements Factory<RentHistorySource> {
  private final Provider<BikeApiRepository> bikeApiRepositoryProvider;

  /**
   * This provider can be a RentHistoryMapper_Factory, which builds each mapper from a
   * RentalDetailsMapper.
   */
  private final Provider<RentHistoryMapper> mapperProvider;

  private final Provider<RentalDetailsCache> rentalDetailsCacheProvider;

  public RentHistorySource_Factory(Provider<BikeApiRepository> bikeApiRepositoryProvider,
      Provider<RentHistoryMapper> mapperProvider, Provider<RentalDetailsCache> rentalDetailsCacheProvider) {
    this.bikeApiRepositoryProvider = bikeApiRepositoryProvider;
    this.mapperProvider = mapperProvider;
    this.rentalDetailsCacheProvider = rentalDetailsCacheProvider;
  }

  @Override
  public RentHistorySource get() {
    // Providers are read in constructor order, repository, mapper, then cache, and each get()
    // builds a new source.
    return newInstance(bikeApiRepositoryProvider.get(), mapperProvider.get(), rentalDetailsCacheProvider.get());
  }

  /**
   * Overload for Provider providers; each is adapted through Providers.asDaggerProvider before being stored.
   */
  public static RentHistorySource_Factory create(
      javax.inject.Provider<BikeApiRepository> bikeApiRepositoryProvider, javax.inject.Provider<RentHistoryMapper> mapperProvider,
      javax.inject.Provider<RentalDetailsCache> rentalDetailsCacheProvider) {
    return new RentHistorySource_Factory(Providers.asDaggerProvider(bikeApiRepositoryProvider), Providers.asDaggerProvider(mapperProvider), Providers.asDaggerProvider(rentalDetailsCacheProvider));
  }

  public static RentHistorySource_Factory create(Provider<BikeApiRepository> bikeApiRepositoryProvider,
      Provider<RentHistoryMapper> mapperProvider, Provider<RentalDetailsCache> rentalDetailsCacheProvider) {
    return new RentHistorySource_Factory(bikeApiRepositoryProvider, mapperProvider, rentalDetailsCacheProvider);
  }

  public static RentHistorySource newInstance(BikeApiRepository bikeApiRepository,
      RentHistoryMapper mapper, RentalDetailsCache rentalDetailsCache) {
    return new RentHistorySource(bikeApiRepository, mapper, rentalDetailsCache);
  }
}
