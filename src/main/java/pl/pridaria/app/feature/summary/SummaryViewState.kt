/*
 * Immutable state pairing a route-tracking flag with rental details, which may be null.
 */
package pl.pridaria.app.feature.summary

import pl.pridaria.app.feature.summary.data.RentalDetails

data class SummaryViewState(
    val isRouteTrackingEnabled: Boolean,
    val rentalDetails: RentalDetails?
)
