package pl.pridaria.app.feature.booking.usecase;

import inject.Provider;

import pl.pridaria.app.domain.data.remote.BookingApiRepository;
import pl.pridaria.app.feature.booking.data.BookBikeStateMapper;
import pl.pridaria.app.feature.profile.usecase.GetLoginKeyCheckUseCase;

import adapter.ProviderAdapters;

import lazy.Lazy;

public final class BookUseCase_Factory implements Provider {
  private final Provider bookingApiRepositoryProvider;

  private final Provider bookBikeStateMapperProvider;

  private final Provider getLoginKeyCheckUseCaseProvider;

  /**
   * Providers are stored and not called, so no dependency is resolved until get() runs.
   */
  public BookUseCase_Factory(Provider bookingApiRepositoryProvider,
      Provider bookBikeStateMapperProvider,
      Provider getLoginKeyCheckUseCaseProvider) {
    this.bookingApiRepositoryProvider = bookingApiRepositoryProvider;
    this.bookBikeStateMapperProvider = bookBikeStateMapperProvider;
    this.getLoginKeyCheckUseCaseProvider = getLoginKeyCheckUseCaseProvider;
  }

  @Override
  public BookUseCase get() {
    // Each call builds a new BookUseCase and pulls every dependency anew, so how often they are
    // shared depends on the providers passed in.
    return newInstance((BookingApiRepository) bookingApiRepositoryProvider.get(), (BookBikeStateMapper) bookBikeStateMapperProvider.get(), (GetLoginKeyCheckUseCase) getLoginKeyCheckUseCaseProvider.get());
  }

  /**
   * Lazy arguments are wrapped into providers, so both overloads yield the same factory; the Lazy
   * overload exists for callers that hold Lazy handles.
   */
  public static BookUseCase_Factory create(
      Lazy bookingApiRepositoryProvider,
      Lazy bookBikeStateMapperProvider,
      Lazy getLoginKeyCheckUseCaseProvider) {
    return new BookUseCase_Factory(ProviderAdapters.asProvider(bookingApiRepositoryProvider), ProviderAdapters.asProvider(bookBikeStateMapperProvider), ProviderAdapters.asProvider(getLoginKeyCheckUseCaseProvider));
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
    return new BookUseCase(bookingApiRepository, bookBikeStateMapper, getLoginKeyCheckUseCase);
  }
}
