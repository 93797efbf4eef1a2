/*
 * Shows an end-of-reservation info message in the view model's text bar when a booking finishes,
 * but only while the user is logged in.
 */
package pl.pridaria.app.feature.map

import pl.pridaria.app.R
import pl.pridaria.app.domain.rent.BookingEvent

internal class BookingEventObserver (
    private val model: MapViewModel,
) {
    suspend operator fun invoke(event: BookingEvent) {
        if (model.userSource.isLoggedIn()) {
            return when (event) {
                is BookingEvent.BookingFinished -> {
                    model.textBarHost.showInfo(R.string.infoMesages_endReservation)
                }
            }
        }
    }
}
