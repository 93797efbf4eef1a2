/*
 * Turns an active rent into a ParkBikeState by sending the rent's data to the repository's
 * rentBreak call and passing its reply to the mapper.
 */
package pl.pridaria.app.feature.bike.usecase

import pl.pridaria.app.common.usecase.BaseUseCase
import pl.pridaria.app.domain.bike.ParkBikeState
import pl.pridaria.app.domain.data.BikeRepository
import pl.pridaria.app.domain.mapper.ParkBikeStateMapper
import pl.pridaria.app.feature.bike.data.ActiveRent

class ParkBikeUseCase(private val repository: BikeRepository, private val mapper: ParkBikeStateMapper)
    : BaseUseCase<ActiveRent, ParkBikeState>() {

    override suspend fun run(rent: ActiveRent): ParkBikeState {
        // Both the rental id and the current parked flag go to rentBreak; the mapper sees only the
        // raw result.
        val result = repository.rentBreak(rent.rentalId, rent.isParked)
        return mapper.map(result)
    }

}
