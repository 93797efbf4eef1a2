/*
 * Turns the booking-begin response into a BookBikeState: a body with roaming data becomes
 * BikeIsForeign, any other body Success; on error, code 423 gives LimitReached and every other
 * code Error.
 */
package pl.pridaria.app.feature.booking.data

import pl.pridaria.api.model.BookingBeginRes
import pl.pridaria.api.model.NbplError
import pl.pridaria.app.common.domain.ResponseMapper

class BookBikeStateMapper : ResponseMapper<BookingBeginRes, BookBikeState>() {

    override fun mapResponse(body: BookingBeginRes): BookBikeState {
        if (body.roaming != null) return BookBikeState.BikeIsForeign(body.roaming!!.agreementUrl, body.roaming!!.privacyPolicyUrl, body.roaming!!.agreementsToAccept)
        return BookBikeState.Success
    }

    /**
     * nbplError is not consulted; only code picks the state.
     */
    override fun mapError(code: Int, nbplError: NbplError?): BookBikeState {
        return if (code == 423) {
            BookBikeState.LimitReached
        } else {
            BookBikeState.Error
        }
    }
}
