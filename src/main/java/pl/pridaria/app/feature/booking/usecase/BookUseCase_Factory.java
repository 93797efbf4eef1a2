/*
 * Builds BookUseCase objects for Dagger from three providers: the booking API repository, the
 * bike-state mapper and the login-key check use case. The constructor and both create overloads
 * only store the providers, so nothing is resolved until get(). Each get() asks every provider for
 * a value at that moment and passes the values to newInstance in constructor order. Whether those
 * values are shared across calls depends on how the providers themselves are scoped.
 */
package pl.pridaria.app.feature.booking.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.pridaria.app.domain.data.remote.BookingApiRepository;
import pl.pridaria.app.feature.booking.data.BookBikeStateMapper;
import pl.pridaria.app.feature.profile.usecase.GetLoginKeyCheckUseCase;

public final class BookUseCase_Factory implements Factory {
  private final Provider bookingApiRepositoryProvider;

  private final Provider bookBikeStateMapperProvider;

  private final Provider getLoginKeyCheckUseCaseProvider;

  public BookUseCase_Factory(Provider bookingApiRepositoryProvider,
      Provider bookBikeStateMapperProvider,
      Provider getLoginKeyCheckUseCaseProvider) {
    this.bookingApiRepositoryProvider = bookingApiRepositoryProvider;
    this.bookBikeStateMapperProvider = bookBikeStateMapperProvider;
    this.getLoginKeyCheckUseCaseProvider = getLoginKeyCheckUseCaseProvider;
  }

  @Override
  public BookUseCase get() {
    // The casts are unchecked. A provider bound to the wrong type fails here with a
    // ClassCastException on the first get(), not when the factory is created.
    return newInstance((BookingApiRepository) bookingApiRepositoryProvider.get(), (BookBikeStateMapper) bookBikeStateMapperProvider.get(), (GetLoginKeyCheckUseCase) getLoginKeyCheckUseCaseProvider.get());
  }

  /**
   * javax.inject.Provider arguments are wrapped into Dagger providers, so both overloads yield the
   * same factory; this overload exists for callers that hold javax.inject.Provider handles.
   */
  public static BookUseCase_Factory create(
      javax.inject.Provider bookingApiRepositoryProvider,
      javax.inject.Provider bookBikeStateMapperProvider,
      javax.inject.Provider getLoginKeyCheckUseCaseProvider) {
    return new BookUseCase_Factory(Providers.asDaggerProvider(bookingApiRepositoryProvider), Providers.asDaggerProvider(bookBikeStateMapperProvider), Providers.asDaggerProvider(getLoginKeyCheckUseCaseProvider));
  }

  public static BookUseCase_Factory create(
      Provider bookingApiRepositoryProvider,
      Provider bookBikeStateMapperProvider,
      Provider getLoginKeyCheckUseCaseProvider) {
    return new BookUseCase_Factory(bookingApiRepositoryProvider, bookBikeStateMapperProvider, getLoginKeyCheckUseCaseProvider);
  }

  public static BookUseCase newInstance(BookingApiRepository bookingApiRepository,
      BookBikeStateMapper bookBikeStateMapper,
      GetLoginKeyCheckUseCase getLoginKeyCheckUseCase) {
    // Bypasses the providers completely, so callers that already hold the three objects can build
    // the use case directly.
    return new BookUseCase(bookingApiRepository, bookBikeStateMapper, getLoginKeyCheckUseCase);
  }
}
