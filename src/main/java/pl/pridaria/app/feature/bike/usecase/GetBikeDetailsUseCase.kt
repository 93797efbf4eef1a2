/*
 * Fetches bike details from BikeApiRepository for the BigDecimal params and passes the raw result
 * through BikeDetailsMapper.map, giving domain details or a RentabilityError.
 */
package pl.pridaria.app.feature.bike.usecase

import java.math.BigDecimal
import pl.pridaria.app.common.data.Either
import pl.pridaria.app.common.usecase.BaseUseCase
import pl.pridaria.app.domain.bike.BikeDetails
import pl.pridaria.app.domain.data.remote.BikeApiRepository
import pl.pridaria.app.feature.bike.data.RentabilityError
import pl.pridaria.app.feature.bike.domain.BikeDetailsMapper

class GetBikeDetailsUseCase(
    private val bikeApiRepository: BikeApiRepository,
    private val mapper: BikeDetailsMapper
) : BaseUseCase<BigDecimal, Either<BikeDetails, RentabilityError>>() {

    override suspend fun run(params: BigDecimal) = mapper.map(bikeApiRepository.bikeDetails(params))
}
