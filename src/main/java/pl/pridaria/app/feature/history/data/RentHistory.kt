/*
 * Holds the rental details mapped from one page of rental history.
 */
package pl.pridaria.app.feature.history.data

import pl.pridaria.app.feature.summary.data.RentalDetails

data class RentHistory(
    val rents: List<RentalDetails>
)
