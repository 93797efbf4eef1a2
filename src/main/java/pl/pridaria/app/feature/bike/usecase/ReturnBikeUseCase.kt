/*
 * Maps an active rent to a ReturnBikeState by querying the repository for analog lock availability
 * for the rent's bike type and passing that answer to the mapper.
 */
package pl.pridaria.app.feature.bike.usecase

import pl.pridaria.app.common.usecase.BaseUseCase
import pl.pridaria.app.domain.bike.ReturnBikeState
import pl.pridaria.app.domain.data.BikeRepository
import pl.pridaria.app.domain.mapper.ReturnBikeStateMapper
import pl.pridaria.app.feature.bike.data.ActiveRent

class ReturnBikeUseCase(private val repository: BikeRepository, private val mapper: ReturnBikeStateMapper)
    : BaseUseCase<ActiveRent, ReturnBikeState>() {

    override suspend fun run(rent: ActiveRent): ReturnBikeState {
        // Only the bike type is sent; the rental id is not used in this call.
        val result = repository.analogLockAvailability(rent.bikeType)
        return mapper.map(result)
    }

}
