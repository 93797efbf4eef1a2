package pl.pridaria.app.feature.bookings.usecase;

import di.Factory;

import inject.Provider;

import pl.pridaria.app.domain.data.remote.BookingApiRepository;
import pl.pridaria.app.feature.bookings.data.BookCancellationStateMapper;

import providers.Executors2;

/**
 * Builds a CancelBookingUseCase from two injected dependencies; a fresh instance comes from every
 * get() call, since nothing here caches it.
 */
public final class CancelBookingUseCase_Factory implements Factory<CancelBookingUseCase> {
    private final Factory<BookCancellationStateMapper> bookCancellationStateMapperProvider;

    private final Factory<BookingApiRepository> bookingApiRepositoryProvider;

    /**
     * Argument order is repository first, mapper second, matching newInstance; swapping the two
     * would not compile because the types differ.
     */
    public CancelBookingUseCase_Factory(Factory<BookingApiRepository> provider, Factory<BookCancellationStateMapper> provider2) {
        this.bookingApiRepositoryProvider = provider;
        this.bookCancellationStateMapperProvider = provider2;
    }

    /**
     * Wraps plain Providers as Factory so both create overloads yield the same factory type.
     */
    public static CancelBookingUseCase_Factory create(Provider<BookingApiRepository> provider, Provider<BookCancellationStateMapper> provider2) {
        return new CancelBookingUseCase_Factory(Executors2.asFactory(provider), Executors2.asFactory(provider2));
    }

    public static CancelBookingUseCase newInstance(BookingApiRepository bookingApiRepository, BookCancellationStateMapper bookCancellationStateMapper) {
        return new CancelBookingUseCase(bookingApiRepository, bookCancellationStateMapper);
    }

    public static CancelBookingUseCase_Factory create(Factory<BookingApiRepository> factory, Factory<BookCancellationStateMapper> factory2) {
        return new CancelBookingUseCase_Factory(factory, factory2);
    }

    @Override
    public CancelBookingUseCase get() {
        // Both dependencies are resolved on each call, so their own scoping decides whether
        // instances are shared.
        return newInstance(this.bookingApiRepositoryProvider.get(), this.bookCancellationStateMapperProvider.get());
    }
}
