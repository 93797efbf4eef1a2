/*
 * Books bikes at a place after checking the login key, so an account known to be inactive stops
 * the booking before any repository request. Otherwise the repository's booking result is handed
 * to the mapper's map, whose output is returned.
 */
package pl.pridaria.app.feature.booking.usecase

import pl.pridaria.app.common.usecase.BaseUseCase
import pl.pridaria.app.domain.data.remote.BookingApiRepository
import pl.pridaria.app.domain.map.BikeTypesAggregated
import pl.pridaria.app.feature.booking.data.BookBikeState
import pl.pridaria.app.feature.booking.data.BookBikeStateMapper
import pl.pridaria.app.feature.profile.usecase.GetLoginKeyCheckUseCase

class BookUseCase constructor(
    private val bookingApiRepository: BookingApiRepository,
    private val bookBikeStateMapper: BookBikeStateMapper,
    private val getLoginKeyCheckUseCase: GetLoginKeyCheckUseCase
) : BaseUseCase<BookUseCase.BookBikesUseCaseInput, BookBikeState>() {

    override suspend fun run(input: BookBikesUseCaseInput): BookBikeState {
        val loginKeyCheck = getLoginKeyCheckUseCase.run(Unit)
        // A null check result is treated like an active account, so booking goes ahead.
        if (loginKeyCheck != null && !loginKeyCheck.isActive) return BookBikeState.AccountInactive
        return bookBikeStateMapper.map(bookingApiRepository.book(input.placeId, input.bikes))
    }

    data class BookBikesUseCaseInput(val placeId: Int, val bikes: List<BikeTypesAggregated>)
}
