/*
 * Converts a bike details response into the app's domain BikeDetails wrapped in Either.Left, and
 * maps some error responses to a RentabilityError on the Right. Missing fields get fixed defaults,
 * and mapError returns null for errors it does not match.
 */
package pl.pridaria.app.feature.bike.domain

import pl.pridaria.api.model.BikeDetails
import pl.pridaria.api.model.NbplError
import pl.pridaria.api.model.NbplErrorCode
import pl.pridaria.app.common.data.Either
import pl.pridaria.app.common.domain.ResponseMapper
import pl.pridaria.app.domain.map.LocationPoint
import pl.pridaria.app.feature.bike.data.RentabilityError

class BikeDetailsMapper : ResponseMapper<BikeDetails, Either<pl.pridaria.app.domain.bike.BikeDetails, RentabilityError>>() {

    /**
     * The parameter is the API BikeDetails and the result is the domain BikeDetails of the same
     * name, so the domain class is written fully qualified.
     */
    override fun mapResponse(body: BikeDetails): Either<pl.pridaria.app.domain.bike.BikeDetails, RentabilityError> = Either.Left(
        with(body) {
            pl.pridaria.app.domain.bike.BikeDetails(
                number = number,
                bikeType = bikeType,
                placeName = placeName,
                placeId = placeId ?: 0,
                pricing = pricing,
                battery = battery?.toInt(),
                isAtStation = isAtStation ?: false,
                isBooked = isBooked ?: false,
                isBookedByMe = isBookedByMe ?: false,
                location = LocationPoint(placeLat?.toDouble() ?: 0.0, placeLng?.toDouble() ?: 0.0),
                imgUrlProfile = imgUrlProfile,
                imgUrlRegularBg = imgUrlRegularBg
            )
        }
    )

    override fun mapError(status: Int, error: NbplError?): Either<pl.pridaria.app.domain.bike.BikeDetails, RentabilityError>? {
        when {
            // The checks run in order, so status 404 with error code _301 gives BikeNotAvailable,
            // not AccountInactive.
            status == 404 || error?.errorCode == NbplErrorCode._202 -> return Either.Right(RentabilityError.BikeNotAvailable)
            error?.errorCode == NbplErrorCode._301 -> return Either.Right(RentabilityError.AccountInactive)
            status == 409 -> return Either.Right(RentabilityError.BikeTooFar)
            else -> return null
        }
    }
}
