/*
 * Creates RentHistoryMapper instances for Dagger from a single RentalDetailsMapper provider. The
 * provider is stored once, and every get() reads it and hands the value to newInstance, which
 * calls the RentHistoryMapper constructor, so each call yields a new mapper.
 */
package pl.pridaria.app.feature.history.data;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.pridaria.app.feature.summary.domain.RentalDetailsMapper;

public final class RentHistoryMapper_Factory implements Factory<RentHistoryMapper> {
  private final Provider<RentalDetailsMapper> rentalDetailsMapperProvider;

  public RentHistoryMapper_Factory(Provider<RentalDetailsMapper> rentalDetailsMapperProvider) {
    this.rentalDetailsMapperProvider = rentalDetailsMapperProvider;
  }

  @Override
  public RentHistoryMapper get() {
    // The mapper is new per call, but whether the RentalDetailsMapper is shared between mappers
    // depends on the provider passed in.
    return newInstance(rentalDetailsMapperProvider.get());
  }

  /**
   * Overload for Provider providers, adapted through Providers.asDaggerProvider so both overloads store the same
   * provider type.
   */
  public static RentHistoryMapper_Factory create(javax.inject.Provider<RentalDetailsMapper> rentalDetailsMapperProvider) {
    return new RentHistoryMapper_Factory(Providers.asDaggerProvider(rentalDetailsMapperProvider));
  }

  public static RentHistoryMapper_Factory create(
      Provider<RentalDetailsMapper> rentalDetailsMapperProvider) {
    return new RentHistoryMapper_Factory(rentalDetailsMapperProvider);
  }

  public static RentHistoryMapper newInstance(RentalDetailsMapper rentalDetailsMapper) {
    return new RentHistoryMapper(rentalDetailsMapper);
  }
}
