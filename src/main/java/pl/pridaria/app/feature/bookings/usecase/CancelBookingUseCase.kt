/*
 * Cancels a booking by its id. The repository's response goes through the injected mapper, so
 * callers only ever receive Success or Error, never raw response data.
 */
package pl.pridaria.app.feature.bookings.usecase

import pl.pridaria.app.common.usecase.BaseUseCase
import pl.pridaria.app.domain.data.remote.BookingApiRepository
import pl.pridaria.app.feature.bookings.data.BookCancellationState
import pl.pridaria.app.feature.bookings.data.BookCancellationStateMapper

class CancelBookingUseCase(
    private val bookingApiRepository: BookingApiRepository,

    private val bookCancellationStateMapper: BookCancellationStateMapper
) : BaseUseCase<Int, BookCancellationState>() {

    override suspend fun run(bookId: Int): BookCancellationState {
        return bookingApiRepository.cancel(bookId).let {
            bookCancellationStateMapper.map(it)
        }
    }
}
