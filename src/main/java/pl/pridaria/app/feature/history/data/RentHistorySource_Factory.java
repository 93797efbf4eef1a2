package pl.pridaria.app.feature.history.data;

import pf.d_2;

import pl.pridaria.app.domain.data.remote.BikeApiRepository;
import pl.pridaria.app.domain.rent.RentalDetailsCache;

import rf.a_2;

/**
 * Creates a new RentHistorySource on each get(), resolving the repository, mapper and cache from
 * their providers at call time.
 */
public final class RentHistorySource_Factory implements d_2<RentHistorySource> {
  private final d_2<BikeApiRepository> bikeApiRepositoryProvider;

  private final d_2<RentHistoryMapper> mapperProvider;

  private final d_2<RentalDetailsCache> rentalDetailsCacheProvider;

  public RentHistorySource_Factory(d_2<BikeApiRepository> bikeApiRepositoryProvider,
      d_2<RentHistoryMapper> mapperProvider, d_2<RentalDetailsCache> rentalDetailsCacheProvider) {
    this.bikeApiRepositoryProvider = bikeApiRepositoryProvider;
    this.mapperProvider = mapperProvider;
    this.rentalDetailsCacheProvider = rentalDetailsCacheProvider;
  }

  @Override
  public RentHistorySource get() {
    // Arguments are passed in constructor order: repository, mapper, cache; reordering providers
    // silently mismatches nothing only because the types differ.
    return newInstance(bikeApiRepositoryProvider.get(), mapperProvider.get(), rentalDetailsCacheProvider.get());
  }

  /**
   * Overload for rf.a_2 providers; each is adapted through ig.a_2.f before being stored.
   */
  public static RentHistorySource_Factory create(
      a_2<BikeApiRepository> bikeApiRepositoryProvider, a_2<RentHistoryMapper> mapperProvider,
      a_2<RentalDetailsCache> rentalDetailsCacheProvider) {
    return new RentHistorySource_Factory(ig.a_2.f(bikeApiRepositoryProvider), ig.a_2.f(mapperProvider), ig.a_2.f(rentalDetailsCacheProvider));
  }

  public static RentHistorySource_Factory create(d_2<BikeApiRepository> bikeApiRepositoryProvider,
      d_2<RentHistoryMapper> mapperProvider, d_2<RentalDetailsCache> rentalDetailsCacheProvider) {
    return new RentHistorySource_Factory(bikeApiRepositoryProvider, mapperProvider, rentalDetailsCacheProvider);
  }

  /**
   * Direct construction path that bypasses the providers.
   */
  public static RentHistorySource newInstance(BikeApiRepository bikeApiRepository,
      RentHistoryMapper mapper, RentalDetailsCache rentalDetailsCache) {
    return new RentHistorySource(bikeApiRepository, mapper, rentalDetailsCache);
  }
}
