/*
 * Builds a RentHistory from an API history body by running each rental through
 * RentalDetailsMapper, keeping the list order. RentHistorySource runs every fetched page through
 * this mapper.
 */
package pl.pridaria.app.feature.history.data

import pl.pridaria.api.model.RentalDetails
import pl.pridaria.api.model.RentalsHistory
import pl.pridaria.app.common.domain.ResponseMapper
import pl.pridaria.app.feature.summary.domain.RentalDetailsMapper

class RentHistoryMapper(
    private val rentalDetailsMapper: RentalDetailsMapper,
) :
    ResponseMapper<RentalsHistory, RentHistory>() {

    /**
     * An empty rentals list gives a RentHistory with no rents, which ends forward paging in
     * RentHistorySource.
     */
    override fun mapResponse(body: RentalsHistory): RentHistory {
        return RentHistory(
            rents = body.rentals.map { rental ->
                rentalDetailsMapper.mapResponse(rental)
            },
        )
    }
}
