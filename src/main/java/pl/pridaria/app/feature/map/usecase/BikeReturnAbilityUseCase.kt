/*
 * Decides whether the bike of an active rent can be returned by fetching that bike's attributes by
 * id and letting the mapper turn them into a Boolean.
 */
package pl.pridaria.app.feature.map.usecase

import pl.pridaria.app.common.usecase.BaseUseCase
import pl.pridaria.app.domain.data.BikeRepository
import pl.pridaria.app.domain.mapper.BikeReturnabilityMapper
import pl.pridaria.app.feature.bike.data.ActiveRent

class BikeReturnAbilityUseCase(
        private val repository: BikeRepository,
        private val mapper: BikeReturnabilityMapper
) : BaseUseCase<ActiveRent, Boolean>() {

    override suspend fun run(rent: ActiveRent): Boolean {
        val result = repository.bikeAttributes(rent.bikeId)
        return mapper.map(result)
    }
}
