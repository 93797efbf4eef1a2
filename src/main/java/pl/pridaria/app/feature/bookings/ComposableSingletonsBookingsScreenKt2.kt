/*
 * Design-time preview of the bookings screen content with both sheets closed, a price of one, a
 * no-op callback and an empty list as the last argument.
 */
package pl.pridaria.app.feature.bookings

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import java.math.BigDecimal

@Suppress("ktlint:standard:function-naming")
@Preview(showBackground = true)
@Composable
private fun showBookings() {
    BookingsScreenContent(
        BookingsViewState(
            isBookingInfoBottomSheetVisible = false,
            bookingIdToCancel = null,
            bookingPrice = BigDecimal.ONE,
        ),
        {},
        emptyList(),
    )
}
