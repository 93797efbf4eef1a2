/*
 * Groups active rentals, recently finished rentals and bookings into one state.
 */
package pl.pridaria.app.feature.bike.data

import pl.pridaria.app.domain.map.Booking
import pl.pridaria.app.feature.summary.data.RentalDetails

data class RentalState(
    val active: List<ActiveRent>,
    val recentlyFinished: List<RentalDetails>,
    val bookings: List<Booking>
)
