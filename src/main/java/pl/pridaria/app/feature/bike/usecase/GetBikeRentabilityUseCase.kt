/*
 * Queries BikeRepository.rentability for the params, maps the result with RentabilityMapper, and
 * puts the same params next to that outcome in a RentabilityCheck.
 */
package pl.pridaria.app.feature.bike.usecase

import java.math.BigDecimal
import pl.pridaria.app.domain.data.BikeRepository
import pl.pridaria.app.common.usecase.BaseUseCase
import pl.pridaria.app.feature.bike.data.RentabilityCheck
import pl.pridaria.app.feature.bike.domain.RentabilityMapper

class GetBikeRentabilityUseCase(
    private val repository: BikeRepository,
    private val rentabilityMapper: RentabilityMapper
) : BaseUseCase<BigDecimal, RentabilityCheck>() {

    override suspend fun run(params: BigDecimal): RentabilityCheck =
        RentabilityCheck(params, rentabilityMapper.map(repository.rentability(params)))
}
