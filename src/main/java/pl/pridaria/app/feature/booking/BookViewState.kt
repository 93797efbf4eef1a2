/*
 * Holds what the booking screen renders: the info sheet flag, the booking limit and price, and any
 * foreign-bike result.
 */
package pl.pridaria.app.feature.booking

import java.math.BigDecimal

import pl.pridaria.app.feature.booking.data.BookBikeState

internal data class BookViewState(
    val isBookingInfoBottomSheetVisible: Boolean = false,
    val maxAvailableBookings: Int,
    val bookingPrice: BigDecimal,
    val bikeIsForeignError: BookBikeState.BikeIsForeign? = null
)
