/*
 * Replaces the view state's bookings with each received list, leaving other state fields
 * unchanged.
 */
package pl.pridaria.app.feature.map

import kotlinx.coroutines.flow.update
import pl.pridaria.app.domain.map.Booking

internal class BookingsObserver (
    private val model: MapViewModel,
) {
    suspend operator fun invoke(bookings: List<Booking>) {
        model._viewState.update { it.copy(bookings = bookings) }
    }
}
