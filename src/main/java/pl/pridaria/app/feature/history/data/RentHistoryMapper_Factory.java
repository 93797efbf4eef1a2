package pl.pridaria.app.feature.history.data;

import pf.d_2;

import pl.pridaria.app.feature.summary.domain.RentalDetailsMapper;

import rf.a_2;

/**
 * Creates a fresh RentHistoryMapper per get() from the current RentalDetailsMapper.
 */
public final class RentHistoryMapper_Factory implements d_2<RentHistoryMapper> {
  private final d_2<RentalDetailsMapper> rentalDetailsMapperProvider;

  public RentHistoryMapper_Factory(d_2<RentalDetailsMapper> rentalDetailsMapperProvider) {
    this.rentalDetailsMapperProvider = rentalDetailsMapperProvider;
  }

  @Override
  public RentHistoryMapper get() {
    return newInstance(rentalDetailsMapperProvider.get());
  }

  /**
   * Overload for rf.a_2 providers, adapted through ig.a_2.f so both overloads store the same
   * provider type.
   */
  public static RentHistoryMapper_Factory create(a_2<RentalDetailsMapper> rentalDetailsMapperProvider) {
    return new RentHistoryMapper_Factory(ig.a_2.f(rentalDetailsMapperProvider));
  }

  public static RentHistoryMapper_Factory create(
      d_2<RentalDetailsMapper> rentalDetailsMapperProvider) {
    return new RentHistoryMapper_Factory(rentalDetailsMapperProvider);
  }

  /**
   * Direct construction path that bypasses the providers.
   */
  public static RentHistoryMapper newInstance(RentalDetailsMapper rentalDetailsMapper) {
    return new RentHistoryMapper(rentalDetailsMapper);
  }
}
