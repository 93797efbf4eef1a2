/*
 * Routes rent events to the map view model only while a user is logged in. Each of the three real
 * events first marks the source's events consumed, then starts a rent, finishes rentals or reloads
 * markers.
 */
package pl.pridaria.app.feature.map

import pl.pridaria.app.domain.rent.RentEvent

internal fun MapViewModel.handleRentEvent(event: RentEvent) {
    if (userSource.isLoggedIn()) {
        when (event) {
            is RentEvent.RentStarted -> {
                rentInfoSource.onEventsConsumed()
                onRentStarted(event.rendData)
            }
            is RentEvent.RentFinished -> {
                rentInfoSource.onEventsConsumed()
                onRentFinished(event.rentalIds)
            }
            RentEvent.PostRentUpdate -> {
                rentInfoSource.onEventsConsumed()
                reloadMarkers()
            }
            // Consumed needs no action and skips the consume call.
            RentEvent.Consumed -> {
            }
        }
    }

}
