/*
 * Builds a BookingApiRepository from a BookingApi and a UserSource drawn from two providers. Each
 * get call asks both providers once and builds a new repository through newInstance.
 */
package pl.pridaria.app.domain.data.remote;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.pridaria.api.BookingApi;
import pl.pridaria.app.domain.user.UserSource;

public final class BookingApiRepository_Factory implements Factory {
  /**
   * The raw provider type means the compiler does not tie this field to BookingApi; only the cast
   * in get does.
   */
  private final Provider bookingApiProvider;

  private final Provider userSourceProvider;

  public BookingApiRepository_Factory(Provider bookingApiProvider, Provider userSourceProvider) {
    this.bookingApiProvider = bookingApiProvider;
    this.userSourceProvider = userSourceProvider;
  }

  @Override
  public BookingApiRepository get() {
    // The order here must match the BookingApiRepository constructor: the booking API, then the
    // user source. A swapped pair fails at these casts.
    return newInstance((BookingApi) bookingApiProvider.get(), (UserSource) userSourceProvider.get());
  }

  public static BookingApiRepository_Factory create(Provider bookingApiProvider,
      Provider userSourceProvider) {
    return new BookingApiRepository_Factory(bookingApiProvider, userSourceProvider);
  }

  public static BookingApiRepository_Factory create(javax.inject.Provider bookingApiProvider,
      javax.inject.Provider userSourceProvider) {
    // javax.inject providers are wrapped with Providers.asDaggerProvider before the constructor
    // stores them.
    return new BookingApiRepository_Factory(Providers.asDaggerProvider(bookingApiProvider), Providers.asDaggerProvider(userSourceProvider));
  }

  public static BookingApiRepository newInstance(BookingApi bookingApi, UserSource userSource) {
    // Usable directly when both dependencies already exist, bypassing the providers.
    return new BookingApiRepository(bookingApi, userSource);
  }
}
