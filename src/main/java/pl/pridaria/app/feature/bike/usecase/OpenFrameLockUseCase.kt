/*
 * Asks BikeRepository to open the frame lock and converts the repository's reply into an
 * OpenFrameLockResult with OpenFrameLockDataMapper.
 */
package pl.pridaria.app.feature.bike.usecase

import pl.pridaria.app.common.usecase.BaseUseCase
import pl.pridaria.app.domain.data.BikeRepository
import pl.pridaria.app.feature.bike.data.ActiveRent
import pl.pridaria.app.feature.bike.data.OpenFrameLockDataMapper
import pl.pridaria.app.feature.bike.data.OpenFrameLockResult

class OpenFrameLockUseCase(
    private val repository: BikeRepository,
    private val mapper: OpenFrameLockDataMapper
) : BaseUseCase<ActiveRent, OpenFrameLockResult>() {

    /**
     * Only rentalId is read from the ActiveRent params.
     */
    override suspend fun run(params: ActiveRent): OpenFrameLockResult = mapper.map(repository.openFrameLock(params.rentalId))
}
