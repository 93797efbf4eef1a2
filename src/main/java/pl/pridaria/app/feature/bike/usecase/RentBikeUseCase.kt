/*
 * Rents a bike by id: run passes the id from Params to the repository's rent call, and RentMapper
 * turns the reply into either an ActiveRental or a RentError.
 */
package pl.pridaria.app.feature.bike.usecase

import java.math.BigDecimal
import pl.pridaria.api.model.ActiveRental
import pl.pridaria.app.common.data.Either
import pl.pridaria.app.common.usecase.BaseUseCase
import pl.pridaria.app.domain.data.BikeRepository
import pl.pridaria.app.feature.bike.data.RentError
import pl.pridaria.app.feature.bike.domain.RentMapper

class RentBikeUseCase(private val repository: BikeRepository, private val rentMapper: RentMapper)
    : BaseUseCase<RentBikeUseCase.Params, Either<ActiveRental, RentError>>() {

    override suspend fun run(params: Params): Either<ActiveRental, RentError> {
        val result = repository.rent(params.id)
        return rentMapper.map(result)
    }

    /**
     * Holds only the bike id, as a BigDecimal, which is passed unchanged to rent.
     */
    data class Params(val id: BigDecimal)
}
