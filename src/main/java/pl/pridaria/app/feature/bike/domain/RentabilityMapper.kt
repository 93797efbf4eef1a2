/*
 * Turns a rentability response into Either.Left(true), or into a BikeIsForeign error carrying
 * roaming data, and maps known error responses to RentabilityError with null for the rest.
 */
package pl.pridaria.app.feature.bike.domain

import pl.pridaria.api.model.NbplError
import pl.pridaria.api.model.NbplErrorCode
import pl.pridaria.api.model.Rentability
import pl.pridaria.app.common.data.Either
import pl.pridaria.app.common.domain.ResponseMapper
import pl.pridaria.app.feature.bike.data.RentabilityError

class RentabilityMapper : ResponseMapper<Rentability, Either<Boolean, RentabilityError>>() {

    /**
     * A successful response can still end on the Right: only bikeState "ok_but_foreign" does so,
     * and any other state, null included, counts as rentable.
     */
    override fun mapResponse(body: Rentability): Either<Boolean, RentabilityError> = when (body.bikeState) {
        "ok_but_foreign" -> Either.Right(
            RentabilityError.BikeIsForeign(
                agreementUrl = body.roaming?.agreementUrl.orEmpty(),
                privacyPolicyUrl = body.roaming?.privacyPolicyUrl.orEmpty(),
                agreementsToAccept = body.roaming?.agreementsToAccept.orEmpty()
            )
        )
        else -> Either.Left(true)
    }

    /**
     * Unlike BikeDetailsMapper.mapError there is no 404 check, so status 404 without code _202 or
     * _301 returns null here.
     */
    override fun mapError(status: Int, error: NbplError?): Either<Boolean, RentabilityError>? {
        when {
            error?.errorCode == NbplErrorCode._202 -> return Either.Right(RentabilityError.BikeNotAvailable)
            error?.errorCode == NbplErrorCode._301 -> return Either.Right(RentabilityError.AccountInactive)
            status == 409 -> return Either.Right(RentabilityError.BikeTooFar)
            else -> return null
        }
    }
}
