/*
 * Passes an active rental response through as Either.Left and maps every failure to a RentError on
 * the Right.
 */
package pl.pridaria.app.feature.bike.domain

import pl.pridaria.api.model.ActiveRental
import pl.pridaria.api.model.NbplError
import pl.pridaria.api.model.NbplErrorCode
import pl.pridaria.app.common.data.Either
import pl.pridaria.app.common.domain.ResponseMapper
import pl.pridaria.app.feature.bike.data.RentError

class RentMapper : ResponseMapper<ActiveRental, Either<ActiveRental, RentError>>() {

    override fun mapResponse(body: ActiveRental): Either<ActiveRental, RentError> = Either.Left(body)

    /**
     * Status is ignored: code _211 gives LimitReached, while a null error body or any other code
     * gives Undefined.
     */
    override fun mapError(status: Int, error: NbplError?): Either<ActiveRental, RentError> = when (error?.errorCode) {
        NbplErrorCode._211 -> Either.Right(RentError.LimitReached)
        else -> Either.Right(RentError.Undefined)
    }
}
