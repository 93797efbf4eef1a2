/*
 * Builds CancelBookingUseCase objects for Dagger from a booking API repository provider and a
 * cancellation state mapper provider. Both create overloads end in the one constructor. get() asks
 * each provider for a value on every call and hands both to newInstance, so whether use cases
 * share dependencies depends on how the providers are scoped.
 */
package pl.pridaria.app.feature.bookings.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.pridaria.app.domain.data.remote.BookingApiRepository;
import pl.pridaria.app.feature.bookings.data.BookCancellationStateMapper;

public final class CancelBookingUseCase_Factory implements Factory<CancelBookingUseCase> {
    private final Provider<BookCancellationStateMapper> bookCancellationStateMapperProvider;

    private final Provider<BookingApiRepository> bookingApiRepositoryProvider;

    /**
     * Arguments come repository first, then mapper, the same order newInstance and the use case
     * constructor take, even though the fields are declared the other way round.
     */
    public CancelBookingUseCase_Factory(Provider<BookingApiRepository> provider, Provider<BookCancellationStateMapper> provider2) {
        this.bookingApiRepositoryProvider = provider;
        this.bookCancellationStateMapperProvider = provider2;
    }

    /**
     * Each javax.inject.Provider is wrapped with Providers.asDaggerProvider before it reaches the
     * constructor.
     */
    public static CancelBookingUseCase_Factory create(javax.inject.Provider<BookingApiRepository> provider, javax.inject.Provider<BookCancellationStateMapper> provider2) {
        return new CancelBookingUseCase_Factory(Providers.asDaggerProvider(provider), Providers.asDaggerProvider(provider2));
    }

    public static CancelBookingUseCase newInstance(BookingApiRepository bookingApiRepository, BookCancellationStateMapper bookCancellationStateMapper) {
        return new CancelBookingUseCase(bookingApiRepository, bookCancellationStateMapper);
    }

    public static CancelBookingUseCase_Factory create(Provider<BookingApiRepository> factory, Provider<BookCancellationStateMapper> factory2) {
        return new CancelBookingUseCase_Factory(factory, factory2);
    }

    @Override
    public CancelBookingUseCase get() {
        return newInstance(this.bookingApiRepositoryProvider.get(), this.bookCancellationStateMapperProvider.get());
    }
}
