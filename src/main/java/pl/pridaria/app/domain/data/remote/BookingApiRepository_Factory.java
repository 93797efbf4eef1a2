package pl.pridaria.app.domain.data.remote;

import pf.d_2;

import pl.pridaria.api.BookingApi;
import pl.pridaria.app.domain.user.UserSource;

import rf.a_2;

/**
 * Injection factory for BookingApiRepository from the booking API and user source providers.
 */
public final class BookingApiRepository_Factory implements d_2 {
  private final d_2 bookingApiProvider;

  private final d_2 userSourceProvider;

  public BookingApiRepository_Factory(d_2 bookingApiProvider, d_2 userSourceProvider) {
    this.bookingApiProvider = bookingApiProvider;
    this.userSourceProvider = userSourceProvider;
  }

  /**
   * Every get builds a new repository from freshly resolved providers.
   */
  @Override
  public BookingApiRepository get() {
    return newInstance((BookingApi) bookingApiProvider.get(), (UserSource) userSourceProvider.get());
  }

  public static BookingApiRepository_Factory create(d_2 bookingApiProvider,
      d_2 userSourceProvider) {
    return new BookingApiRepository_Factory(bookingApiProvider, userSourceProvider);
  }

  /**
   * Wraps both plain providers before delegating.
   */
  public static BookingApiRepository_Factory create(a_2 bookingApiProvider,
      a_2 userSourceProvider) {
    return new BookingApiRepository_Factory(ig.a_2.f(bookingApiProvider), ig.a_2.f(userSourceProvider));
  }

  public static BookingApiRepository newInstance(BookingApi bookingApi, UserSource userSource) {
    return new BookingApiRepository(bookingApi, userSource);
  }
}
