/*
 * Maps rental details to a parked or unparked state that carries the bike number, and maps every
 * error to the Error state.
 */
package pl.pridaria.app.domain.mapper

import pl.pridaria.api.model.NbplError
import pl.pridaria.api.model.NbplErrorCode
import pl.pridaria.api.model.RentalDetails
import pl.pridaria.app.common.domain.ResponseMapper
import pl.pridaria.app.domain.bike.ParkBikeState

class ParkBikeStateMapper : ResponseMapper<RentalDetails, ParkBikeState>() {

    override fun mapError(statusCode: Int, e: NbplError?): ParkBikeState = when (e?.errorCode) {
        NbplErrorCode._404 -> ParkBikeState.Error
        else -> ParkBikeState.Error
    }

    /**
     * Only isParked picks the branch, and both states carry the same bike number.
     */
    override fun mapResponse(body: RentalDetails): ParkBikeState =
        if (body.isParked) ParkBikeState.Parked(body.bike.number) else ParkBikeState.UnParked(body.bike.number)
}
