/*
 * Passes a place response through unchanged as Either.Left and maps every error to a
 * StationDetailError on the Right.
 */
package pl.pridaria.app.feature.bike.domain

import pl.pridaria.api.model.NbplError
import pl.pridaria.api.model.NbplErrorCode
import pl.pridaria.api.model.Place
import pl.pridaria.app.common.data.Either
import pl.pridaria.app.common.domain.ResponseMapper
import pl.pridaria.app.feature.bike.data.StationDetailError

class GetStationDetailMapper : ResponseMapper<Place, Either<Place, StationDetailError>>() {

    override fun mapResponse(body: Place): Either<Place, StationDetailError> = Either.Left(body)

    /**
     * Status is ignored and null is never returned: only code _216 gives NotFound, and a null
     * error or any other code gives Other.
     */
    override fun mapError(status: Int, error: NbplError?): Either<Place, StationDetailError> = when (error?.errorCode) {
        NbplErrorCode._216 -> Either.Right(StationDetailError.NotFound)
        else -> Either.Right(StationDetailError.Other)
    }
}
