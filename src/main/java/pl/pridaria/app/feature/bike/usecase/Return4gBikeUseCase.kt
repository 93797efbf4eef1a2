/*
 * Returns a 4G bike for an active rent by calling the repository's return4gBike and letting
 * Return4gBikeDataMapper convert its reply into a Return4gBikeResult.
 */
package pl.pridaria.app.feature.bike.usecase

import pl.pridaria.app.common.usecase.BaseUseCase
import pl.pridaria.app.domain.data.BikeRepository
import pl.pridaria.app.feature.bike.data.ActiveRent
import pl.pridaria.app.feature.bike.data.Return4gBikeDataMapper
import pl.pridaria.app.feature.bike.data.Return4gBikeResult

class Return4gBikeUseCase(private val repository: BikeRepository, private val responseMapper: Return4gBikeDataMapper)
    : BaseUseCase<ActiveRent, Return4gBikeResult>() {

    override suspend fun run(rent: ActiveRent): Return4gBikeResult {
        // Only the rental id is read from the rent; its other fields are not used here.
        val result = repository.return4gBike(rent.rentalId)
        return responseMapper.map(result)
    }

}
