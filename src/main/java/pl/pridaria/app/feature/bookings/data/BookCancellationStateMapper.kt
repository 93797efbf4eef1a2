/*
 * Turns any successful response body into Success and any error code or error body into Error,
 * ignoring their contents.
 */
package pl.pridaria.app.feature.bookings.data

import pl.pridaria.api.model.NbplError
import pl.pridaria.app.common.domain.ResponseMapper

class BookCancellationStateMapper : ResponseMapper<Any, BookCancellationState>() {

    override fun mapResponse(body: Any): BookCancellationState {
        return BookCancellationState.Success
    }

    override fun mapError(code: Int, error: NbplError?): BookCancellationState {
        return BookCancellationState.Error
    }
}
