/*
 * Immutable screen state: which sheet is open, the booking awaiting cancellation, and the price.
 */
package pl.pridaria.app.feature.bookings

import java.math.BigDecimal

data class BookingsViewState(
    val isBookingInfoBottomSheetVisible: Boolean = false,
    val bookingIdToCancel: Int? = null,
    val bookingPrice: BigDecimal,
)
