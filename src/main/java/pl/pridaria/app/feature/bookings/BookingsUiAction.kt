/*
 * Lists the user events the bookings screen sends to its view model. The cases that carry an id or
 * a location name the booking or point the event acts on.
 */
package pl.pridaria.app.feature.bookings

import pl.pridaria.app.domain.map.LocationPoint

sealed class BookingsUiAction {
    data object OnBack : BookingsUiAction()
    data object OnShowInfo : BookingsUiAction()
    data object OnCloseBookingInfo : BookingsUiAction()
    data object OnCloseBookingCancellationBottomSheet : BookingsUiAction()
    data class OnShowBookingCancellationDialog(val bookingId: Int) : BookingsUiAction()
    data class OnCancelBooking(val bookingId: Int) : BookingsUiAction()
    data class OnShowOnMap(val locationPoint: LocationPoint) : BookingsUiAction()
}
